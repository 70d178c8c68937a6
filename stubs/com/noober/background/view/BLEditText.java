/*
 * Stand-in for BackgroundLibrary's BLEditText: a plain EditText (the bl_ background attributes are not
 * drawn).
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BLEditText extends EditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
