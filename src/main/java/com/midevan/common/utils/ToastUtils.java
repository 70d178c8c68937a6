/*
 * Short and long toasts with the application context, shown on the main thread from any thread.
 * Empty or null text shows nothing.
 */
package com.midevan.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.midevan.wsnb.app.AnChuApp;

public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> Toast.makeText(AnChuApp.Companion.getApp(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
