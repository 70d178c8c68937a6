/*
 * Builds styled text for a TextView piece by piece: add appends a piece, and the setters that
 * follow style that last piece (colour, size in sp, strike-through, a click, or drawing it as a
 * tag on a background drawable). show puts the text into the bound TextView; getSpannable
 * returns it.
 */
package com.midevan.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

public class SpannableHelper {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * This is the offset where the most recent piece begins. Every setter spans from here to the
     * current end of the builder.
     */
    private int start;
    /**
     * This flag is set once any click is added, so show knows to install link handling.
     */
    private boolean clickable;

    private SpannableHelper(TextView textView) {
        this.textView = textView;
    }

    public static SpannableHelper bind(TextView textView) {
        return new SpannableHelper(textView);
    }

    public SpannableHelper add(CharSequence text) {
        start = builder.length();
        // A null piece adds nothing but still moves start to the end. Setters called after it then
        // style nothing, because span finds an empty range.
        if (text != null) builder.append(text);
        return this;
    }

    public SpannableHelper setTextColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpannableHelper setTextSize(int sp) {
        return span(new AbsoluteSizeSpan(sp, true));
    }

    public SpannableHelper enabledDeleteLine() {
        return span(new StrikethroughSpan());
    }

    public SpannableHelper setClick(View.OnClickListener listener) {
        clickable = true;
        return span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // keeps the piece's own colour, without underline
            }
        });
    }

    /**
     * Draws the last piece as a tag: its text in the given colour and size (sp) on the drawable,
     * padded by paddingDp on each side, with marginDp of space after it.
     */
    public SpannableHelper setImageTagSpan(int textColor, int textSizeSp, Drawable background, int paddingDp, int marginDp) {
        float density = textView.getResources().getDisplayMetrics().density;
        float scaled = textView.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are converted to pixels here. At scaledDensity 3, 12 sp becomes 36 px; at density
        // 3, 4 dp of padding becomes 12 px.
        return span(new TagSpan(textColor, textSizeSp * scaled, background, paddingDp * density, marginDp * density));
    }

    public SpannableStringBuilder getSpannable() {
        return builder;
    }

    public void show() {
        if (clickable) {
            // Without LinkMovementMethod a ClickableSpan never receives taps. A highlight colour
            // of 0 means pressing a piece shows no highlight.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(0);
        }
        textView.setText(builder);
    }

    /**
     * Several setters on the same piece each add their own span over the same range, so their
     * styles stack.
     */
    private SpannableHelper span(Object what) {
        // The exclusive-exclusive flag keeps text appended by a later add from falling inside this
        // piece's span.
        if (builder.length() > start) {
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    private static class TagSpan extends ReplacementSpan {
        private final int textColor;
        private final float textSize;
        private final Drawable background;
        private final float padding;
        private final float margin;

        TagSpan(int textColor, float textSize, Drawable background, float padding, float margin) {
            this.textColor = textColor;
            this.textSize = textSize;
            this.background = background;
            this.padding = padding;
            this.margin = margin;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The paint is copied so that changing its size does not affect the rest of the line.
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            // This reserves the text width, plus padding on both sides, plus the margin. For
            // example, text 50 px wide with padding 12 and margin 6 reserves 80 px. The font
            // metrics are left untouched, so the line height comes from the surrounding text.
            return (int) (p.measureText(text, start, end) + 2 * padding + margin);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            p.setColor(textColor);
            // The background's width leaves out the margin, which remains as empty space after the
            // tag.
            float width = p.measureText(text, start, end) + 2 * padding;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // The box is as tall as the tag text, from ascent to descent, and is centred in the
            // line's top-to-bottom range. Padding applies only horizontally.
            float centerY = (top + bottom) / 2f;
            float boxTop = centerY - textHeight / 2f;
            if (background != null) {
                background.setBounds((int) x, (int) boxTop, (int) (x + width), (int) (boxTop + textHeight));
                background.draw(canvas);
            }
            // The ascent is negative, so a baseline at boxTop - ascent puts the top of the text at
            // the box's top edge.
            canvas.drawText(text, start, end, x + padding, boxTop - fm.ascent, p);
        }
    }
}
