/*
 * Stand-in for XPopup's XPopupUtils: only getAppHeight, the height of the app's display area in
 * pixels.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
