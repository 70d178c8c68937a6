/*
 * An image view whose picture is clipped to a rectangle with corners rounded by 6 dp.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.midevan.common.utils.DisplayUtils;

/**
 * Only what onDraw paints is clipped, so the image is rounded but a background set on the view is
 * not, since View draws the background before it calls onDraw.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Rebuilt in onSizeChanged rather than per frame, so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DisplayUtils.dp2px(context, 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without reset the new rectangle would be added to the old outline, and the clip would
        // take in both.
        clip.reset();
        // Spans the whole view, padding included, so with padding the rounded corners fall outside
        // the image itself.
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save and restore keep the clip from reaching what View draws after onDraw on the
        // same canvas.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
