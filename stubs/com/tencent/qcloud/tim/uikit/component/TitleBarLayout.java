/*
 * Stand-in for TUIKit's TitleBarLayout: a back arrow group on the left, a title in the middle and a
 * group on the right, each reporting its clicks.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    /**
     * This is the only constructor, so this title bar cannot be inflated from a layout file, which
     * needs a (Context, AttributeSet) constructor; the kit's TitleBarLayout can be placed in XML.
     */
    public TitleBarLayout(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(pad * 4);
        leftGroup = group();
        leftTitle = text(leftGroup, "〈");
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        middleTitle.setTypeface(Typeface.DEFAULT_BOLD);
        rightGroup = group();
        rightTitle = text(rightGroup, "");
        addView(leftGroup);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup);
        leftGroup.setPadding(pad, pad, pad, pad);
        rightGroup.setPadding(pad, pad, pad, pad);
    }

    private LinearLayout group() {
        LinearLayout group = new LinearLayout(getContext());
        group.setGravity(Gravity.CENTER_VERTICAL);
        return group;
    }

    private TextView text(LinearLayout group, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(15);
        group.addView(view);
        return view;
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, POSITION position) {
        (position == POSITION.LEFT ? leftTitle : position == POSITION.RIGHT ? rightTitle : middleTitle).setText(title);
    }
}
