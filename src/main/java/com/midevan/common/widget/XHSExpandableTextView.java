/*
 * A text that shows at most maxLines lines and, when the text is longer, ends the last line with
 * "…" and a coloured open suffix; tapping the suffix shows the whole text followed by a close
 * suffix (on a line of its own when setCloseInNewLine(true)), and tapping that folds it again.
 * setOriginalText sets the text and folds it; the fold is worked out again whenever the width
 * changes. Opening and closing happen at once: setHasAnimation is accepted but draws nothing.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class XHSExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "\u2026";

    private CharSequence originalText = "";
    // Left without an initialiser: TextView's constructor may already call setMaxLines. 0 = no fold.
    private int foldLines;
    private boolean opened;
    private boolean closeInNewLine;
    private String openSuffix = "";
    private String closeSuffix = "";
    private int openSuffixColor = Color.BLUE;
    private int closeSuffixColor = Color.BLUE;

    public XHSExpandableTextView(Context context) {
        this(context, null);
    }

    public XHSExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The folded line count is kept here; the view itself never cuts lines, the fold does.
        foldLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
        update();
    }

    @Override
    public int getMaxLines() {
        return foldLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix;
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        this.openSuffixColor = openSuffixColor;
    }

    public void setCloseSuffixColor(int closeSuffixColor) {
        this.closeSuffixColor = closeSuffixColor;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        opened = false;
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted, as the text may not be set again while this layout pass is running.
            post(this::update);
        }
    }

    private void update() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || originalText == null) {
            setText(originalText);
            return;
        }
        Layout full = layout(originalText, width);
        if (foldLines <= 0 || full.getLineCount() <= foldLines) {
            setText(originalText);
        } else if (opened) {
            SpannableStringBuilder sb = new SpannableStringBuilder(originalText);
            if (closeInNewLine) {
                sb.append('\n');
            }
            appendSuffix(sb, closeSuffix, closeSuffixColor);
            setText(sb);
        } else {
            // Cuts the last shown line back, one character at a time, until it still fits on
            // that line with the ellipsis and the open suffix behind it.
            int end = full.getLineEnd(foldLines - 1);
            SpannableStringBuilder sb;
            do {
                sb = new SpannableStringBuilder(originalText.subSequence(0, end));
                while (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\n') {
                    sb.delete(sb.length() - 1, sb.length());
                }
                sb.append(ELLIPSIS);
                appendSuffix(sb, openSuffix, openSuffixColor);
                end--;
            } while (end > 0 && layout(sb, width).getLineCount() > foldLines);
            setText(sb);
        }
    }

    @SuppressWarnings("deprecation")
    private Layout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void appendSuffix(SpannableStringBuilder sb, String suffix, final int color) {
        int start = sb.length();
        sb.append(suffix);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                opened = !opened;
                update();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
