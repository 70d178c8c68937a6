/*
 * The app's logger: d, w and e write to android.util.Log under the given tag, or under "ALog"
 * when only a message is passed. e(boolean, msg) logs only when the flag is true.
 */
package com.midevan.common.utils;

import android.util.Log;

public class ALog {

    private static final String TAG = "ALog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(boolean show, String msg) {
        if (show) Log.e(TAG, String.valueOf(msg));
    }
}
