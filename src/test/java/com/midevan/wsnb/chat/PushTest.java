/*
 * Job 36: tapping an IM push notification (its click broadcast reaching BackgroundPushReceiver)
 * opens ChatActivity with the sender's conversation; without a login it opens the main screen.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.thirdpush.BackgroundPushReceiver;
import com.midevan.wsnb.ui.chat.activity.ChatActivity;
import com.midevan.wsnb.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
