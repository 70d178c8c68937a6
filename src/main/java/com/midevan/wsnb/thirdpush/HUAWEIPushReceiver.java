/*
 * Huawei push messaging service that passes each newly issued device token to the shared
 * ThirdPushTokenMgr for reporting. Incoming and sent messages are only logged.
 */
package com.midevan.wsnb.thirdpush;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.midevan.common.utils.ALog;

public class HUAWEIPushReceiver extends HmsMessageService {
    private static final String TAG = HUAWEIPushReceiver.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        ALog.e(TAG, "onToken = " + token);
        // The token is stored first because the report call below takes no argument and uses
        // whatever the manager holds.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        //注册成功后，上报token
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // The data payload is only logged and nothing else acts on it.
        ALog.e(TAG, "onMessageReceived = " + message.getData());
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        ALog.e(TAG, "onMessageSent = " + s);
    }

}
