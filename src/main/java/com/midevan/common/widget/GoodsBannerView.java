/*
 * The picture pager at the top of a goods page. A BannerAdapter fills one FrameLayout per page
 * (images, or a video player first when the goods have a video); the pages are kept once built,
 * so a player stays in its page. Every page change is reported to OnGoodsBannerListener as
 * position and total, and to OnViewPagerScrollListener; leaving the first page pauses the video.
 *
 * setTipView adds a hint at the right edge: dragging on past the last page pulls the pager aside
 * and the hint in. While dragging, onTipSwitch(open, tip, true) reports whether the pull has gone
 * past the hint's width; releasing there reports onTipSwitch(true, tip, false), so the page can
 * open the details, and the hint slides back out, reported as onTipSwitch(false, tip, true).
 */
package com.midevan.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midevan.common.player.AnChuPlayer;

public class GoodsBannerView extends FrameLayout {

    private final ViewPager viewPager;
    private final SparseArray<FrameLayout> pages = new SparseArray<>();
    private BannerAdapter adapter;
    private OnGoodsBannerListener onGoodsBannerListener;
    private OnViewPagerScrollListener onViewPagerScrollListener;
    private View tipView;
    private boolean tipOpen;
    private boolean userDragging;
    private final int touchSlop;
    private float downX;
    private float downY;

    public GoodsBannerView(Context context) {
        this(context, null);
    }

    public GoodsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new Pages());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != 0 && adapter != null && adapter.getVideoPlayer() != null) {
                    adapter.getVideoPlayer().pause();
                }
                pageChanged();
                if (onViewPagerScrollListener != null) {
                    onViewPagerScrollListener.onViewPagerScroll();
                }
            }
        });
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        adapter.banner = this;
        dataChanged();
    }

    public void setOnGoodsBannerListener(OnGoodsBannerListener onGoodsBannerListener) {
        this.onGoodsBannerListener = onGoodsBannerListener;
    }

    public void setOnViewPagerScrollListener(OnViewPagerScrollListener onViewPagerScrollListener) {
        this.onViewPagerScrollListener = onViewPagerScrollListener;
    }

    public void setTipView(@LayoutRes int layoutId) {
        if (tipView != null) {
            removeView(tipView);
        }
        tipView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (tipView != null && !userDragging) {
            // The hint is parked just beyond the right edge until a pull brings it in.
            setPull(0);
        }
    }

    /**
     * Whether a finger is dragging the pictures; false stops a running drag from opening the hint.
     */
    public void setUserDragging(boolean userDragging) {
        this.userDragging = userDragging;
    }

    public boolean isHaveVideo() {
        return adapter != null && !TextUtils.isEmpty(adapter.getVideoUrl());
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    /**
     * The page shown now: the FrameLayout the adapter filled, or null before it is built.
     */
    public View getCurrentView() {
        return pages.get(viewPager.getCurrentItem());
    }

    private void dataChanged() {
        // The video page is kept: the adapter builds its player only once.
        FrameLayout videoPage = isHaveVideo() && adapter.getVideoPlayer() != null ? pages.get(0) : null;
        pages.clear();
        if (videoPage != null) {
            pages.put(0, videoPage);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        pageChanged();
    }

    private void pageChanged() {
        if (onGoodsBannerListener != null && adapter != null) {
            onGoodsBannerListener.onPageChange(viewPager.getCurrentItem(), adapter.getItemCount());
        }
    }

    private boolean onLastPage() {
        return tipView != null && adapter != null
                && viewPager.getCurrentItem() == adapter.getItemCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                userDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A leftward drag on the last page belongs to the hint, not to the pager.
                if (onLastPage() && dx < -touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    userDragging = true;
                    downX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (tipView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (userDragging) {
                    // The pull follows half the finger's travel.
                    float pull = Math.max(0, (downX - ev.getX()) / 2);
                    setPull(pull);
                    boolean open = pull > tipView.getWidth();
                    if (open != tipOpen && onGoodsBannerListener != null) {
                        tipOpen = open;
                        onGoodsBannerListener.onTipSwitch(open, tipView, true);
                    }
                }
                return userDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tipOpen && userDragging && onGoodsBannerListener != null) {
                    onGoodsBannerListener.onTipSwitch(true, tipView, false);
                }
                userDragging = false;
                viewPager.animate().translationX(0).setDuration(200).start();
                tipView.animate().translationX(tipView.getWidth()).setDuration(200).start();
                if (tipOpen && onGoodsBannerListener != null) {
                    onGoodsBannerListener.onTipSwitch(false, tipView, true);
                }
                tipOpen = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setPull(float pull) {
        viewPager.setTranslationX(-pull);
        tipView.setTranslationX(tipView.getWidth() - pull);
    }

    /**
     * Builds each page once and keeps it, so whatever the adapter put in it, such as a playing
     * video, survives paging away and back.
     */
    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = pages.get(position);
            if (page == null) {
                page = new FrameLayout(container.getContext());
                pages.put(position, page);
                adapter.bindImageView(page, position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is rebuilt after a data change.
            return POSITION_NONE;
        }
    }

    /**
     * Fills the banner's pages. A subclass says how many there are and puts the content of one
     * into the FrameLayout it is given; notifyDataChanged rebuilds the pages.
     */
    public abstract static class BannerAdapter {
        private GoodsBannerView banner;

        public abstract int getItemCount();

        public abstract void bindImageView(FrameLayout frameLayout, int position);

        /** The goods' video address, or null when the first page is not a video. */
        protected String getVideoUrl() {
            return null;
        }

        /** The player on the first page, paused when the pager leaves it. */
        protected AnChuPlayer getVideoPlayer() {
            return null;
        }

        public void notifyDataChanged() {
            if (banner != null) {
                banner.dataChanged();
            }
        }
    }

    public interface OnGoodsBannerListener {
        void onPageChange(int position, int total);

        void onTipSwitch(boolean open, View view, boolean move);

        // Taps on a picture are handled by the adapter's own click listener; the banner reports none.
        void onBannerItemClick(int position, ImageView imageView);
    }

    public interface OnViewPagerScrollListener {
        void onViewPagerScroll();
    }
}
