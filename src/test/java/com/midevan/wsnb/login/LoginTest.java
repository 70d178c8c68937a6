/*
 * Job 2: from Mine the login screen opens; a phone number and the code the server printed log the
 * user in and Mine shows the name; a wrong code shows the server's message and stays; an empty
 * phone number is refused; logging out from settings clears the user.
 */
package com.midevan.wsnb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppRunner runner = new AppRunner();

    /** Launches the app, agrees to the terms, shows the Mine tab and taps the login prompt. */
    private Activity openLoginFromMine() throws Exception {
        UserInfoManager.getInstance().save(null);
        runner.start(AppRunner.launcherIntent());
        if (runner.findByText("同意") != null) {
            runner.tap("同意");
        }
        mineTab();
        return runner.tap("登陆/注册");
    }

    private void mineTab() throws Exception {
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        pager.setCurrentItem(4, false);
        runner.settle();
    }

    /** Types the phone, ticks the agreement and taps "get code". */
    private void askCode(String phone) throws Exception {
        Activity login = runner.top();
        ((EditText) login.findViewById(R.id.edtvPhone)).setText(phone);
        runner.tap(login.findViewById(R.id.img_check));
        runner.tap(login.findViewById(R.id.ll_getCode));
    }

    private void typeCode(String code) throws Exception {
        Activity login = runner.top();
        int[] ids = {R.id.edtv1, R.id.edtv2, R.id.edtv3, R.id.edtv4};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        runner.await();
    }

    @Test
    public void smsCodeLogsInAndMineShowsTheNameThenLogoutClearsIt() throws Exception {
        ReplacementServer server = Backend.start();
        assertTrue(openLoginFromMine() instanceof LoginActivity);
        askCode("13800000001");
        typeCode(server.smsCode("13800000001"));

        assertTrue(runner.top() instanceof MainActivity);
        assertTrue(UserInfoManager.getInstance().isLogin());
        mineTab();
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("农博老张"));

        runner.tap(runner.top().findViewById(R.id.iv_setting));
        runner.tap("退出登录");
        assertFalse(UserInfoManager.getInstance().isLogin());
        mineTab();
        assertNotNull(runner.findByText("登陆/注册"));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        ReplacementServer server = Backend.start();
        openLoginFromMine();
        askCode("13800000002");
        String code = server.smsCode("13800000002");
        typeCode(code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(runner.top() instanceof LoginActivity);
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        Backend.start();
        openLoginFromMine();
        askCode("");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(runner.top().findViewById(R.id.ll_getCode).isShown());
    }
}
