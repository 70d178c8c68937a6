/*
 * Holds the device token of a vendor push service for the IM login. The IM stand-in has no
 * offline-push API, so setPushTokenToTIM keeps the token and only logs it.
 */
package com.midevan.wsnb.thirdpush;

import android.text.TextUtils;

import com.midevan.common.utils.ALog;

public class ThirdPushTokenMgr {

    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            return;
        }
        ALog.d("push token kept (no IM push-token API): " + thirdPushToken);
    }
}
