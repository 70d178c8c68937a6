/*
 * A settings-style row: an icon and a label on the left, a value and an arrow on the right, a
 * badge and a bottom line, from the merge layout layout_left_to_right. The label comes from the
 * row's android:text and the value's placeholder from its android:hint; getRightText gives the
 * value's TextView to callers that fill it.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevan.common.databinding.LayoutLeftToRightBinding;

public class LeftToRightLayout extends RelativeLayout {

    // Sorted by id, as obtainStyledAttributes needs: text (0x0101014f) before hint (0x01010150).
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private final LayoutLeftToRightBinding binding;

    public LeftToRightLayout(Context context) {
        this(context, null);
    }

    public LeftToRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutLeftToRightBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        binding.leftText.setText(a.getText(0));
        binding.rightText.setHint(a.getText(1));
        a.recycle();
    }

    public TextView getRightText() {
        return binding.rightText;
    }
}
