/*
 * A scroll view whose header (set with setZoomView) stretches taller when the page is pulled down
 * at the top, and springs back to its own height on release. Every scroll change is passed to the
 * OnScrollListener, so a page can fade its title bar or follow sections as the user scrolls.
 */
package com.midevan.common.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;

public class HeadZoomScrollView extends NestedScrollView {

    private View zoomView;
    private OnScrollListener onScrollListener;
    // The header's own height, taken when a pull starts; 0 while no pull is under way.
    private int zoomHeight;
    private float startY;
    private float lastY;
    private boolean pulling;

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The press and the move that starts a drag come only this way; later moves come to
        // onTouchEvent, which needs the finger's last height to tell a pull-down.
        lastY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A pull starts when the finger moves down while the page is at its top.
                if (!pulling && getScrollY() == 0 && ev.getY() > lastY) {
                    pulling = true;
                    startY = lastY;
                    if (zoomHeight == 0) {
                        zoomHeight = zoomView.getHeight();
                    }
                }
                lastY = ev.getY();
                if (pulling) {
                    // The header grows by half the finger's travel below where the pull began.
                    int distance = (int) ((ev.getY() - startY) * 0.5f);
                    if (distance > 0) {
                        setZoom(zoomHeight + distance);
                        return true;
                    }
                    pulling = false;
                    setZoom(zoomHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    springBack();
                }
                break;
            default:
                lastY = ev.getY();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.height = height;
        zoomView.setLayoutParams(lp);
    }

    private void springBack() {
        final int target = zoomHeight;
        ValueAnimator animator = ValueAnimator.ofInt(zoomView.getHeight(), target).setDuration(200);
        animator.addUpdateListener(a -> setZoom((int) a.getAnimatedValue()));
        animator.start();
    }
}
