/*
 * The tab strip of the live-room goods dialog: a Material tab layout whose tabs scroll sideways
 * when they do not fit.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class LSTabLayout extends TabLayout {

    public LSTabLayout(Context context) {
        this(context, null);
    }

    public LSTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }
}
