/*
 * Job 3: a new user, logged in by SMS code, steps through sex -> birthday and city -> interest
 * tags, and the profile is saved on the server and in the stored user.
 */
package com.midevan.wsnb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.ui.login.data.UserInfo;
import com.midevan.wsnb.ui.personal.activity.PersonalInfoSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NewProfileTest {

    @Test
    public void newUserStepsThroughSexBirthdayCityAndTags() throws Exception {
        ReplacementServer server = Backend.start();
        UserInfoManager.getInstance().save(null);
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.launcherIntent());
        if (runner.findByText("同意") != null) {
            runner.tap("同意");
        }
        ((ViewPager) runner.top().findViewById(R.id.viewPager)).setCurrentItem(4, false);
        runner.settle();
        Activity login = runner.tap("登陆/注册");
        ((EditText) login.findViewById(R.id.edtvPhone)).setText("13900000602");
        runner.tap(login.findViewById(R.id.img_check));
        runner.tap(login.findViewById(R.id.ll_getCode));
        String code = server.smsCode("13900000602");
        int[] ids = {R.id.edtv1, R.id.edtv2, R.id.edtv3, R.id.edtv4};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        Activity profile = runner.await();
        assertTrue(profile instanceof PersonalInfoSetActivity);

        runner.tap(profile.findViewById(R.id.iv_woman));
        runner.tap(profile.findViewById(R.id.iv_next));
        runner.tap(profile.findViewById(R.id.ll_container));
        runner.tap("确定");
        runner.tap(profile.findViewById(R.id.tv_city));
        runner.tap("浙江省");
        runner.tap("杭州市");
        assertEquals("浙江省·杭州市", ((android.widget.TextView) profile.findViewById(R.id.tv_city)).getText().toString());
        runner.tap(profile.findViewById(R.id.iv_next));
        runner.tap("茶叶");
        runner.tap(profile.findViewById(R.id.iv_next));

        assertTrue(profile.isFinishing());
        UserInfo.User saved = UserInfoManager.getInstance().getUserInfo().getUserInfo();
        assertEquals(2, saved.sex);
        assertEquals("杭州市", saved.cityName);
        assertEquals("茶叶", saved.labels);
        String onServer = server.userJson("13900000602");
        assertTrue(onServer, onServer.contains("\"sex\":2") && onServer.contains("杭州市") && onServer.contains("茶叶"));
    }
}
