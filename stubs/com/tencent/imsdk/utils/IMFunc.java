/*
 * Stand-in for the Tencent IM SDK's IMFunc: tells the phone's maker from Build.MANUFACTURER.
 */
package com.tencent.imsdk.utils;

import android.os.Build;

public class IMFunc {
    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
