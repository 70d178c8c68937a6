/*
 * From Mine the login screen opens; a phone number and the code the server printed log the
 * user in and Mine shows the name; a wrong code shows the server's message and stays; the phone
 * step refuses an empty number and an unticked agreement, the server a malformed one; logging out
 * from settings leaves a guest.
 */
package com.midevan.wsnb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppRunner runner = new AppRunner();

    /** Starts the app as a guest, shows the Mine tab and taps its login prompt. */
    static Activity openLoginFromMine(AppRunner runner) throws Exception {
        Backend.start();
        UserInfoManager.getInstance().save(null);
        runner.launch();
        mineTab(runner);
        return runner.tap("登陆/注册");
    }

    /** Taps the Mine tab; the pager's smooth scroll advances only when drawn, which Robolectric doesn't do: run it. */
    static void mineTab(AppRunner runner) throws Exception {
        runner.tap("我的");
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        pager.computeScroll();
        pager.computeScroll();
        runner.await();
    }

    /** Types the phone, ticks the agreement and taps "get code". */
    static void askCode(AppRunner runner, String phone) throws Exception {
        Activity login = runner.top();
        ((EditText) login.findViewById(R.id.edtvPhone)).setText(phone);
        runner.tap(login.findViewById(R.id.img_check));
        runner.tap(login.findViewById(R.id.ll_getCode));
    }

    static Activity typeCode(AppRunner runner, String code) throws Exception {
        Activity login = runner.top();
        int[] ids = {R.id.edtv1, R.id.edtv2, R.id.edtv3, R.id.edtv4};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        return runner.await();
    }

    /** Logs in from Mine with the code the server sent; returns the screen the app shows then. */
    static Activity loginFromMine(AppRunner runner, String phone) throws Exception {
        openLoginFromMine(runner);
        askCode(runner, phone);
        return typeCode(runner, Backend.start().smsCode(phone));
    }

    @Test
    public void smsCodeLogsInAndMineShowsTheName() throws Exception {
        assertTrue(loginFromMine(runner, "13800000001") instanceof MainActivity);
        assertTrue(UserInfoManager.getInstance().isLogin());
        mineTab(runner);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("农博老张"));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        openLoginFromMine(runner);
        askCode(runner, "13800000002");
        String code = Backend.start().smsCode("13800000002");
        typeCode(runner, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        assertTrue(Ui.toast(runner, "验证码错误"));
        assertTrue(runner.top() instanceof LoginActivity);
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void phoneStepRefusesAnEmptyNumberAndAnUntickedAgreement() throws Exception {
        Activity login = openLoginFromMine(runner);
        runner.tap(login.findViewById(R.id.ll_getCode));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edtvPhone)).setText("13900000609");
        runner.tap(login.findViewById(R.id.ll_getCode));
        assertEquals("请勾选协议框", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.ll_getCode).isShown());
        assertNull(Backend.start().smsCode("13900000609"));
    }

    @Test
    public void aMalformedNumberShowsTheServersRefusal() throws Exception {
        openLoginFromMine(runner);
        askCode(runner, "1380000");
        assertTrue(Ui.toast(runner, "手机号格式不正确"));
        assertNotNull(runner.findByText("发送失败,请重试"));
    }

    @Test
    public void logoutFromSettingsLeavesAGuest() throws Exception {
        Backend.login("13900000601");
        runner.launch();
        mineTab(runner);
        runner.tap(runner.top().findViewById(R.id.iv_setting));
        assertTrue(runner.tap("退出登录") instanceof LoginActivity);
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertTrue(runner.pressBack() instanceof MainActivity);
        mineTab(runner);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("登陆/注册"));
    }
}
