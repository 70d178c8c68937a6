/*
 * The HTTP layer as the app uses it: the main screen's feed is unwrapped from the replacement
 * server's answers, and a call that meets an expired login (code 403) sends the user to login.
 */
package com.midevan.wsnb.http;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.db.SettingManager;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.ui.login.data.UserInfo;
import com.midevan.wsnb.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        SettingManager.getInstance().put("is_first", false);
    }

    private AppRunner startMain() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return runner;
    }

    @Test
    public void feedIsUnwrappedFromTheServersAnswer() throws Exception {
        UserInfoManager.getInstance().save(null);
        assertNotNull(startMain().waitForText("明前龙井"));
    }

    @Test
    public void expiredLoginSendsTheUserToLogin() throws Exception {
        UserInfo stale = new UserInfo();
        stale.setToken("expired-token");
        UserInfo.User user = new UserInfo.User();
        user.identify = "u1";
        stale.setUserInfo(user);
        UserInfoManager.getInstance().save(stale);
        AppRunner runner = startMain();
        for (int i = 0; i < 50 && !(runner.top() instanceof LoginActivity); i++) {
            Thread.sleep(100);
            runner.settle();
        }
        assertTrue(runner.top() instanceof LoginActivity);
    }
}
