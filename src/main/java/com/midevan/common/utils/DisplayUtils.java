/*
 * Screen sizes and dp/px conversion from the context's DisplayMetrics, the status bar and action
 * bar heights, and the OSS resize suffix for image URLs.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The full physical width of the display, edge to edge. */
    public static int getEdgeScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return getScreenWidth(context);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dp2px(context, 24);
    }

    /** The theme's action bar height, or 48dp if the theme sets none. */
    public static int getTitleHeight(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int height = a.getDimensionPixelSize(0, dp2px(context, 48));
        a.recycle();
        return height;
    }

    /** Asks Aliyun OSS for the image scaled to the given width; other URLs are returned as is. */
    public static String changeImageSizeByOSS(String url, int width) {
        if (url == null || url.isEmpty() || url.contains("x-oss-process") || !url.startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }

    /** Asks Aliyun OSS for the image scaled and cropped to fill width x height. */
    public static String changeImageSizeByOSS(String url, int width, int height) {
        String resized = changeImageSizeByOSS(url, width);
        return resized == null || resized.equals(url) ? url : resized.replace("resize,", "resize,m_fill,") + ",h_" + height;
    }

    /** a / b as text with two decimals ("0.00" when b is 0). */
    public static String txfloat(int a, int b) {
        return String.format(Locale.US, "%.2f", b == 0 ? 0f : (float) a / b);
    }
}
