/*
 * A VideoView that fills whatever size its parent offers, instead of keeping the video's aspect
 * ratio.
 */
package com.midevan.wsnb.ui.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class GuideVideoView extends VideoView {
    public GuideVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize(0, spec) returns the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so it replaces the aspect-fit size from super.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
    }
}
