/*
 * Holds the device token of a vendor push service and registers it with the IM for offline
 * messages. The token may come before the IM login, so setPushTokenToTIM runs both when the token
 * comes and after each IM login; the IM refuses it while no one is logged in.
 */
package com.midevan.wsnb.thirdpush;

import android.text.TextUtils;

import com.midevan.common.utils.ALog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;

public class ThirdPushTokenMgr {

    /** The business id the IM console gives the app's Huawei push certificate; none is set up here. */
    private static final long HW_PUSH_BUZID = 0;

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
        TIMManager.getInstance().setOfflinePushToken(new TIMOfflinePushToken(HW_PUSH_BUZID, thirdPushToken), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ALog.d("push token not registered: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                ALog.d("push token registered");
            }
        });
    }
}
