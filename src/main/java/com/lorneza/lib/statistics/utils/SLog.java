/*
 * Wraps android.util.Log behind a static on/off flag and a default tag that init replaces.
 * One-argument methods use the default tag and two-argument ones take their own. Only the e
 * overloads that take a boolean decide by that argument instead of the flag.
 */
package com.lorneza.lib.statistics.utils;

import android.util.Log;

/**
 * 简单打印日志
 */
public class SLog {
    /**
     * These defaults let logging work before init is called, and init overwrites both.
     */
    private static boolean DEBUG = true;
    private static String TAG = "Statistics";

    public static void init(boolean showLog,String defaultTag){
        DEBUG = showLog;
        TAG = defaultTag;
    }

    public static void v(String msg){
        // The flag is checked here and again in the two-argument overload; either check alone
        // would stop the output.
        if (DEBUG){
            v(TAG,msg);
        }
    }
    public static void v(String tag,String msg){
        if (DEBUG){
            Log.v(tag,msg);
        }
    }
    public static void i(String msg){
        if (DEBUG){
            i(TAG,msg);
        }
    }
    public static void i(String tag,String msg){
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }
    public static void d(String msg){
        if (DEBUG){
            d(TAG,msg);
        }
    }
    public static void d(String tag,String msg){
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg){
        e(DEBUG,TAG,msg);
    }
    public static void e(String tag,String msg){
        e(DEBUG,tag,msg);
    }

    /**
     * Every e call ends here, and the other e overloads pass DEBUG in as showLog. A caller can
     * pass true to force an error log even after init turned logging off.
     */
    public static void e(boolean showLog,String tag,String msg){
        if (showLog) {
            Log.e(tag, msg);
        }
    }
    public static void e(boolean showLog,String msg){
        e(showLog,TAG,msg);
    }

    public static void w(String msg){
        if (DEBUG){
            w(TAG,msg);
        }
    }
    public static void w(String tag,String msg){
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }
}
