/*
 * A Huawei push token reaches the IM for offline messages once the user is logged in;
 * tapping an IM push notification (its click broadcast reaching BackgroundPushReceiver) opens
 * ChatActivity with the sender's conversation; without a login it opens the main screen.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.thirdpush.BackgroundPushReceiver;
import com.midevan.wsnb.ui.chat.activity.ChatActivity;
import com.midevan.wsnb.ui.main.activity.MainActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Sends the notification's click broadcast and starts what the receiver opens. */
    private static AppRunner tap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(BackgroundPushReceiver.ACTION_ONCLICK).setPackage(app.getPackageName())
                .putExtra("ext", "{\"type\":1,\"ext\":\"{\\\"senderId\\\":\\\"store_1\\\",\\\"nickname\\\":\\\"龙井茶园\\\",\\\"type\\\":1}\"}"));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the receiver opened nothing", next);
        AppRunner runner = new AppRunner();
        runner.start(next);
        return runner;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aHuaweiPushTokenIsRegisteredWithTheIMAfterLogin() throws Exception {
        Backend.login("13900000026");
        Application app = RuntimeEnvironment.getApplication();
        // Huawei push starts the service the manifest declares for its messaging event
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("message_type", "new_token").putExtra("device_token", "hw-token-26");
        ResolveInfo service = app.getPackageManager().resolveService(event, 0);
        assertNotNull("no service takes the Huawei token", service);
        Robolectric.buildService((Class<Service>) Class.forName(service.serviceInfo.name), event).create().startCommand(0, 1);
        new AppRunner().launch(); // the main screen logs into the IM
        Field token = TIMManager.class.getDeclaredField("offlinePushToken");
        token.setAccessible(true);
        assertEquals("hw-token-26", token.get(TIMManager.getInstance()));
    }

    @Test
    public void aChatPushTapOpensTheSendersChat() throws Exception {
        Backend.login("13900000025");
        AppRunner runner = tap();
        assertTrue(runner.top() instanceof ChatActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("龙井茶园"));
    }

    @Test
    public void withoutALoginThePushTapOpensTheMainScreen() throws Exception {
        Backend.start();
        UserInfoManager.getInstance().save(null);
        AppRunner runner = tap();
        assertTrue(runner.top().getClass().getName(), runner.top() instanceof MainActivity);
    }
}
