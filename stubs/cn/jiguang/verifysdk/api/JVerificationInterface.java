/*
 * Stand-in for JVerification (JiGuang one-tap phone login). The SDK initialises, but one-tap login
 * is never available: checkVerifyEnable is false and pre-login and login report failure, so the app
 * falls back to SMS login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static boolean initSuccess;

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        callback.onResult(8000, "init success");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(7001, "one-tap login not available");
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(6001, "one-tap login not available", null);
    }

    public static void clearPreLoginCache() {
    }
}
