/*
 * An edit text that turns the right compound drawable it was given at construction into a clear
 * button. The icon shows only while the field has focus and holds text, and a touch released over
 * it empties the field. init saves the drawable once and then hides it. After that, focus changes
 * and text changes toggle the icon through setClearIconVisible. The hasFoucs field keeps the last
 * focus state, so text changes update the icon only while focused.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right drawable. It is saved before being hidden
        // so setClearIconVisible can put it back later. If none was set, the icon never appears.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable != null) {
            // setCompoundDrawables draws a drawable within its current bounds, so they are set to
            // the intrinsic size once here.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int height = getCompoundDrawables()[2].getBounds().height();
                int h = (getHeight() - height) / 2;
                // The touch counts as a clear only inside the drawable's box. For x, that runs
                // from the start of the total right padding to the start of the plain padding. For
                // y, it is a band of the drawable's height centred vertically. Example: width 300,
                // total right padding 60, right padding 10 gives x between 240 and 290.
                boolean isClear = (x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight()) && (y > h && y < (h + height));
                if (isClear) {
                    setText("");
                }
            }
        }
        // The event is still passed on, so normal cursor and focus handling runs even after a
        // clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int arg2, int arg3) {
        // Text changes while unfocused, such as setText from code, leave the icon hidden.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
