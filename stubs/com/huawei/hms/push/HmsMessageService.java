/*
 * Stand-in for Huawei push's HmsMessageService: the app's subclass receives the device token and
 * messages. Push delivers them by starting the service with a com.huawei.push.action.MESSAGING_EVENT
 * intent; one whose message_type is new_token carries the token under device_token. No Huawei push
 * runs here to send one.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "new_token".equals(intent.getStringExtra("message_type"))) {
            onNewToken(intent.getStringExtra("device_token"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }
}
