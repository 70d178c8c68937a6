/*
 * Stand-in for Qiyu's (customer service) Unicorn: keeps the options and image loader it is given.
 * There is no service to talk to: opening the service page does nothing, there is no last message
 * and nothing unread.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public class Unicorn {
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static IMMessage queryLastMessage() {
        return null;
    }

    public static int getUnreadCount() {
        return 0;
    }
}
