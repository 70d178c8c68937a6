/*
 * Stand-in for the Tencent IM SDK's TIMManager (whose native library can't load under
 * Robolectric): keeps the signed-in IM user in memory. Status 1 is signed in, 3 signed out. A
 * signed-in user registers a vendor push token for offline messages (setOfflinePushToken); no
 * vendor push runs here, so the IM keeps that token and sends nothing to it.
 */
package com.tencent.imsdk;

import android.text.TextUtils;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private String loginUser;
    private String offlinePushToken;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public int getLoginStatus() {
        return loginUser == null ? 3 : 1;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void autoLogin(String identifier, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            callBack.onError(6017, "empty identifier");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        offlinePushToken = token.token;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }
}
