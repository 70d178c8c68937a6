/*
 * A blank strip exactly as tall as the system status bar, placed at the top of screens that draw
 * under the status bar so their content starts below it. Its width follows the layout.
 */
package com.midevan.wsnb.ui.homestay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.midevan.common.utils.DisplayUtils;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                DisplayUtils.getStatusHeight(getContext()));
    }
}
