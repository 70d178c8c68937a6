/*
 * Builds and drives a bottom tab bar inside a LinearLayout. Each HomeBottom entry becomes an
 * inflated, equally weighted tab view, and selecting a tab swaps its title, colour and icon for
 * the selected variants. Tab data comes either from built-in titles and drawable icons, turned
 * into android.resource URIs, or from a list passed to load. Every rebuild clears and re-inflates
 * all children. setCurrentItem is the single path for changing the selection: it restores the
 * previous tab, styles the new one with a bounce, then notifies the listener. The layout's child
 * order and the list order must stay aligned, because both are looked up by the same index.
 */
package com.midevan.wsnb.ui.main.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AnyRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.StringUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.ui.main.data.HomeBottom;

import java.util.ArrayList;
import java.util.List;

public class BottomTabHelper {

    private List<HomeBottom> list = new ArrayList<>();
    private LinearLayout llBottomTab;
    private OnTabChangeListener listener;
    /**
     * Starts at 0, so the first setCurrentItem call unselects tab 0 before selecting the new
     * index.
     */
    private int currentSelected;
    private int oldSelected;
    private ValueAnimator valueAnimator;
    private BottomTabAdapter adapter;
    /**
     * getTabs reads the two icon arrays at the same indices as these titles, so each icon array
     * needs at least mTitles.length entries.
     */
    private String[] mTitles = {
            "精选推荐", "溯源直播", "大咖在线", "浙里风采"
    };
    private int[] mIconUnSelectIds = {
            R.drawable.icon_home, R.drawable.icon_shoppingcar, R.drawable.icon_category,
            R.drawable.icon_mine
    };
    private int[] mIconSelectIds = {
            R.drawable.icon_home_select, R.drawable.icon_shoppingcart_select,
            R.drawable.icon_category_select, R.drawable.icon_mine_select
    };

    /**
     * llBottomTab must be set before getTabs runs, because getTabs uses its Context to build the
     * icon URIs.
     */
    public BottomTabHelper(LinearLayout llBottomTab) {
        this.llBottomTab = llBottomTab;
        list = getTabs();
        setAdapter();
    }

    public BottomTabHelper(LinearLayout llBottomTab, String[] text, int[] iconUnSelect, int[] iconSelect) {
        this.llBottomTab = llBottomTab;
        this.mTitles = text;
        this.mIconUnSelectIds = iconUnSelect;
        this.mIconSelectIds = iconSelect;
        list = getTabs();
        setAdapter();
    }

    /**
     * Reselecting the current index still unselects and reselects it, which replays the bounce and
     * both listener calls. If the index has no child view, the styling is skipped, yet
     * currentSelected still takes the index and the listener receives a null tab.
     */
    public void setCurrentItem(int index) {
        oldSelected = currentSelected;
        onUnSelected(oldSelected);
        currentSelected = index;
        onSelected(currentSelected);
        if (listener != null) {
            listener.onSelected(getBottomTab(index), index);
        }
    }



    /**
     * The list is kept by reference. During the rebuild, binding position 0 calls
     * setCurrentItem(0) while only child 0 exists, so unselecting an earlier index above 0 finds
     * no view and is skipped.
     */
    public void load(List<HomeBottom> list) {
        this.list = list;
        setAdapter();
    }



    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    public View getBottomTab(int index) {
        return llBottomTab.getChildAt(index);
    }

    public void setBadgeNum(int num, int index) {
        setBadgeNum(num, index, true);
    }

    /**
     * A num of 0 hides the badge. A dot badge clears its text and shows at half scale. A number
     * badge shows the count, capping it so that 150 displays as 99+. Returns silently when the
     * index has no tab.
     */
    public void setBadgeNum(int num, int index, boolean isDotBadge) {
        View bottomTab = getBottomTab(index);
        if (bottomTab == null) return;
        TextView tvBadge = bottomTab.findViewById(com.midevan.live.R.id.tv_badge);
        if (num == 0) {
            tvBadge.setVisibility(View.GONE);
        } else {
            tvBadge.setVisibility(View.VISIBLE);
            if (isDotBadge) {
                tvBadge.setText("");
                tvBadge.setScaleX(0.5f);
                tvBadge.setScaleY(0.5f);
            } else {
                tvBadge.setScaleX(1);
                tvBadge.setScaleY(1);
                if (num < 100) {
                    tvBadge.setText(num + "");
                } else {
                    tvBadge.setText("99+");
                }
            }
        }
    }

    /**
     * Each view is added before bindView runs, so that the selection of position 0 inside bindView
     * can find it through getChildAt.
     */
    private void setAdapter() {
        llBottomTab.removeAllViews();
        if (adapter != null) {
            adapter = null;
        }
        adapter = new BottomTabAdapter();
        for (int i = 0; i < list.size(); i++) {
            View view = adapter.getView(llBottomTab);
            llBottomTab.addView(view);
            adapter.bindView(view, i);
        }
    }

    private class BottomTabAdapter {

        /**
         * Inflating against the parent without attaching gives the view LinearLayout params, and
         * weight 1 splits the bar evenly among the tabs.
         */
        public View getView(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_bottom_tab, parent, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = 1;
            view.setLayoutParams(params);
            return view;
        }

        public void bindView(View convertView, final int position) {
            HomeBottom tabInfo = list.get(position);
            TextView textView = convertView.findViewById(R.id.tab_text);
            ImageView imageView = convertView.findViewById(R.id.tab_icon);
            // A size of 0 falls back to 48, and sizes are halved before the dp conversion, so the
            // built-in 50 becomes 25 dp.
            int iHeight = tabInfo.normalImageHeight == 0 ? 48 : tabInfo.normalImageHeight;
            int iWidth = tabInfo.normalImageWidth == 0 ? 48 : tabInfo.normalImageWidth;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iWidth * 0.5));
            params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iHeight * 0.5));
            // A tab without a title hides its text and uses a fixed 35 dp icon instead.
            if (StringUtils.isEmpty(tabInfo.normalTitle)) {
                textView.setVisibility(View.GONE);
                params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), 35);
                params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), 35);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            imageView.setLayoutParams(params);
            textView.setText(tabInfo.normalTitle);
            // Color.parseColor throws IllegalArgumentException on a malformed string, so the
            // HomeBottom colours must be valid, such as #333333.
            textView.setTextColor(Color.parseColor(tabInfo.normalTextColor));
            load(imageView, tabInfo.normalImageURL, -1, -1);
            //预加载选中图片
            Glide.with(imageView.getContext()).asBitmap().load(tabInfo.selectedImageURL).preload();
            convertView.setOnClickListener(view -> setCurrentItem(position));
            if (position == 0) {
                setCurrentItem(position);
            }
        }
    }

    /**
     * Uses fixed colours and a 50×50 size. The normal and selected titles are identical, so
     * selection changes only the colour and the icon.
     */
    private List<HomeBottom> getTabs() {
        List<HomeBottom> list = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            HomeBottom tabInfo = new HomeBottom();
            tabInfo.normalTitle = mTitles[i];
            tabInfo.selectedTitle = mTitles[i];
            tabInfo.normalTextColor = "#333333";
            tabInfo.selectedTextColor = "#1D6FE9";
            tabInfo.normalImageHeight = 50;
            tabInfo.normalImageWidth = 50;
            tabInfo.normalImageURL = resourceIdToUri(llBottomTab.getContext(), mIconUnSelectIds[i]).toString();
            tabInfo.selectedImageURL = resourceIdToUri(llBottomTab.getContext(), mIconSelectIds[i]).toString();
            list.add(tabInfo);
        }
        return list;
    }

    /**
     * Produces an android.resource URI from the package name and the id, so local drawables go
     * through the same Glide string loading as remote URLs.
     */
    private static Uri resourceIdToUri(Context context, @AnyRes int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * Mirrors bindView using the selected fields. The current drawable serves as both placeholder
     * and error image, so the icon never blanks out while the new one loads.
     */
    private void onSelected(int index) {
        View tab = llBottomTab.getChildAt(index);
        if (tab == null) return;
        HomeBottom tabInfo = list.get(index);
        TextView textView = tab.findViewById(R.id.tab_text);
        ImageView imageView = tab.findViewById(R.id.tab_icon);
        int iHeight = tabInfo.normalImageHeight == 0 ? 48 : tabInfo.normalImageHeight;
        int iWidth = tabInfo.normalImageWidth == 0 ? 48 : tabInfo.normalImageWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iWidth * 0.5));
        params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iHeight * 0.5));
        if (StringUtils.isEmpty(tabInfo.selectedTitle)) {
            textView.setVisibility(View.GONE);
            params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), 35);
            params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), 35);
        } else {
            textView.setVisibility(View.VISIBLE);
            params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iWidth * 0.5));
            params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iHeight * 0.5));
        }
        imageView.setLayoutParams(params);
        textView.setText(tabInfo.selectedTitle);
        textView.setTextColor(Color.parseColor(tabInfo.selectedTextColor));
        load(imageView, tabInfo.selectedImageURL, imageView.getDrawable(), imageView.getDrawable());
        startAnim(imageView);
    }

    /**
     * Same styling as onSelected but with the normal fields. It also reports
     * listener.onUnSelected, so listeners hear about the old tab before setCurrentItem reports the
     * new one.
     */
    private void onUnSelected(int index) {
        View tab = llBottomTab.getChildAt(index);
        if (tab == null) return;
        HomeBottom tabInfo = list.get(index);
        TextView textView = tab.findViewById(R.id.tab_text);
        ImageView imageView = tab.findViewById(R.id.tab_icon);
        int iHeight = tabInfo.normalImageHeight == 0 ? 48 : tabInfo.normalImageHeight;
        int iWidth = tabInfo.normalImageWidth == 0 ? 48 : tabInfo.normalImageWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iWidth * 0.5));
        params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iHeight * 0.5));
        if (StringUtils.isEmpty(tabInfo.normalTitle)) {
            textView.setVisibility(View.GONE);
            params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), 35);
            params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), 35);
        } else {
            textView.setVisibility(View.VISIBLE);
            params.width = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iWidth * 0.5));
            params.height = DisplayUtils.dp2px(AnChuApp.Companion.getApp().getApplicationContext(), (int) (iHeight * 0.5));
        }
        imageView.setLayoutParams(params);
        textView.setText(tabInfo.normalTitle);
        textView.setTextColor(Color.parseColor(tabInfo.normalTextColor));
        load(imageView, tabInfo.normalImageURL, imageView.getDrawable(), imageView.getDrawable());
        if (listener != null) {
            listener.onUnSelected(tab, index);
        }
    }

    /**
     * Cancelling first stops a quick second selection from stacking onto a bounce that is still
     * running. The icon scales up to 1.1 over 250 ms, then back to 1.
     */
    private void startAnim(ImageView img) {
        img.animate().cancel();
        img.animate().scaleX(1.1f).scaleY(1.1f).setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animation.removeAllListeners();
                        img.animate().setListener(null).scaleX(1f).scaleY(1f).setDuration(250).start();
                    }
                })
                .start();
    }

    /**
     * When the view has no Activity, or its Activity is destroyed, only a log entry is written and
     * nothing is loaded. dontAnimate makes the new bitmap replace the old one without a crossfade.
     */
    public void load(ImageView iv, String uriString, int placeholderId, int errorId) {
        Activity activity = GlideUtils.getActivityFromView(iv);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        Glide.with(iv)
                .asBitmap()
                .load(uriString)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderId)
                .error(errorId)
                .dontAnimate()
                .into(iv);
    }

    /**
     * The Drawable overload, used on selection changes, where the icon being replaced serves as
     * placeholder and error image.
     */
    public void load(ImageView iv, String uriString, Drawable placeholder, Drawable error) {
        Activity activity = GlideUtils.getActivityFromView(iv);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        Glide.with(iv)
                .asBitmap()
                .load(uriString)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(error)
                .dontAnimate()
                .into(iv);
    }

    /**
     * In setCurrentItem, onUnSelected fires for the old tab before onSelected fires for the new
     * one. The tab passed to onSelected is null when the index has no view.
     */
    public interface OnTabChangeListener {

        void onSelected(View tab, int position);

        void onUnSelected(View tab, int position);
    }
}
