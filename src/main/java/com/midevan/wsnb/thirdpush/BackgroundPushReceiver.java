/*
 * Opens ChatActivity when a background push notification is tapped. It carries the notification's
 * extras over unchanged, and every other broadcast action is ignored.
 */
package com.midevan.wsnb.thirdpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.midevan.common.utils.ALog;
import com.midevan.wsnb.ui.chat.activity.ChatActivity;

public class BackgroundPushReceiver extends BroadcastReceiver {
    /**
     * The receiver reacts only to this action string, so whatever sends the click broadcast must
     * use exactly this value.
     */
    public static final String ACTION_ONCLICK = "nbgys.background.push.notification.click";
    public BackgroundPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ALog.e("BackgroundPushReceiver", "onReceive:"+intent);
        String action = intent.getAction();
        ALog.e("BackgroundPushReceiver", "onReceive  action:"+action);
        // Calling equals on the constant means a null action is simply ignored and cannot throw.
        if (ACTION_ONCLICK.equals(action)) {
            onPushClick(context, intent);
        }
    }

    private void onPushClick(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        ALog.e("BackgroundPushReceiver", "-----onPushClick:"+bundle);
        // With no extras nothing is launched, so a click without a payload opens no chat.
        if (bundle!= null) {
            Intent lintent = new Intent(context, ChatActivity.class);
            lintent.putExtras(bundle);
            // A receiver's context is not an Activity, so without NEW_TASK the startActivity call
            // would throw.
            lintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lintent);
        }
    }
}
