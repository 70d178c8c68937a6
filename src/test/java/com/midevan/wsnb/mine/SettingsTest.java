/*
 * Settings -> about shows the version and its update check; account -> delete confirms,
 * returns logged out to the main screen, and the server no longer knows the account.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.ui.main.activity.MainActivity;
import com.midevan.wsnb.ui.mine.activity.MineAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Without a Config qualifier the default Robolectric screen is used.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final AppRunner runner = new AppRunner();

    /**
     * Settings is opened directly by class name after login, skipping Mine.
     */
    private void openSettings(String phone) throws Exception {
        Backend.login(phone);
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.mine.activity.MineSettingActivity"));
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateCheck() throws Exception {
        openSettings("13900000606");
        assertTrue(runner.tap("关于我们") instanceof MineAboutActivity);
        String version = ((TextView) runner.top().findViewById(R.id.tv_version_name)).getText().toString();
        // The one label carries both the version name and the result of the update check.
        assertTrue(version, version.startsWith("版本号V") && version.endsWith("当前已是最新版本"));
        runner.tap(runner.top().findViewById(R.id.ltrl_update));
        // Tapping the update row shows the same up-to-date text as a toast.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingTheAccountLogsOutToMain() throws Exception {
        openSettings("13900000607");
        runner.tap("账号与安全");
        runner.tap("注销账号");
        // Account deletion stays disabled until the checkbox is ticked.
        assertFalse(runner.top().findViewById(R.id.btn_destroy_phone).isEnabled());
        runner.tap(runner.top().findViewById(R.id.checkbox));
        // Time passes after ticking the box so the screen can react before the confirm tap.
        runner.idle(1000);
        assertTrue(runner.tap("确认注销") instanceof MainActivity);
        assertFalse(UserInfoManager.getInstance().isLogin());
        // userJson gives null for the deleted phone, which shows the server dropped the account.
        assertNull(Backend.start().userJson("13900000607"));
    }
}
