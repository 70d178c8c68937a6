/*
 * Stand-in for XPopup's ImageViewerPopupView: a full-screen black popup that pages through its
 * pictures in a ViewPager, each loaded by the given loader. Paging reports the new position to
 * the OnSrcViewUpdateListener, which may point the viewer at a new source view with
 * updateSrcView; tapping a picture closes the viewer.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public interface OnSrcViewUpdateListener {
        void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
    }

    private final List<Object> urls = new ArrayList<>();
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final SmartGlideImageLoader imageLoader;
    /**
     * The source view is only stored, here and in updateSrcView; XPopup uses it to animate the
     * viewer opening from and closing back to that thumbnail.
     */
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<?> urls,
            OnSrcViewUpdateListener listener, SmartGlideImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.urls.addAll(urls);
        this.srcViewUpdateListener = listener;
        this.imageLoader = imageLoader;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ImageViewerPopupView.this.urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // This is a plain ImageView, so pictures here cannot be pinch-zoomed as they can
                // in XPopup's viewer.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image);
                if (ImageViewerPopupView.this.imageLoader != null) {
                    ImageViewerPopupView.this.imageLoader.loadImage(index,
                            ImageViewerPopupView.this.urls.get(index), image);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The thumbnail the viewer belongs to now. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void onShow() {
        setBackgroundColor(0xFF000000);
    }
}
