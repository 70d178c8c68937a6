/*
 * A form row with a title on the left and an input on the right, from layout_custom_edittext.
 * The title comes from the row's android:text and the input's placeholder from its android:hint.
 * getEtContent and setEtContent read and write the input's text; getRightEditText gives the
 * input itself.
 */
package com.midevan.common.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.midevan.common.databinding.LayoutCustomEdittextBinding;

public class CustomWithTitleEditText extends FrameLayout {

    // Sorted by id, as obtainStyledAttributes needs: text (0x0101014f) before hint (0x01010150).
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private final LayoutCustomEdittextBinding binding;

    public CustomWithTitleEditText(Context context) {
        this(context, null);
    }

    public CustomWithTitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCustomEdittextBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        binding.tvLeftTitle.setText(a.getText(0));
        binding.etContent.setHint(a.getText(1));
        a.recycle();
    }

    public String getEtContent() {
        return binding.etContent.getText().toString();
    }

    public void setEtContent(String content) {
        binding.etContent.setText(content);
    }

    public EditText getRightEditText() {
        return binding.etContent;
    }
}
