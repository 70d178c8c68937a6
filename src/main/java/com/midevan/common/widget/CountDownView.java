/*
 * A small ring that empties over ten seconds while the remaining seconds show in its centre, as
 * on the goods card that pops up in a live room. startCountDown restarts the count from ten; when
 * the ring is empty (checked every 100 ms) the listener set through setAddCountDownListener runs once. Detaching from
 * the window stops the count without calling the listener.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.midevan.common.utils.DisplayUtils;

public class CountDownView extends View {

    private static final long DURATION = 10000L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long startTime;
    private boolean running;
    private AddCountDownListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (remaining() > 0) {
                postDelayed(this, 100);
            } else {
                running = false;
                if (listener != null) {
                    listener.onCountDownFinish();
                }
            }
        }
    };

    public interface AddCountDownListener {
        void onCountDownFinish();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DisplayUtils.dp2px(context, 2));
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtils.dp2px(context, 10));
    }

    public void setAddCountDownListener(AddCountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        startTime = SystemClock.uptimeMillis();
        running = true;
        removeCallbacks(tick);
        post(tick);
    }

    private long remaining() {
        return running ? Math.max(0, DURATION - (SystemClock.uptimeMillis() - startTime)) : 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a size from the layout the ring is 24 dp across.
        int size = DisplayUtils.dp2px(getContext(), 24);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long left = remaining();
        float stroke = ringPaint.getStrokeWidth();
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, -90, 360f * left / DURATION, false, ringPaint);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf((left + 999) / 1000), getWidth() / 2f, y, textPaint);
    }
}
