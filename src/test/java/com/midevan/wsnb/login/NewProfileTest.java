/*
 * A new user, logged in by SMS code, steps through sex -> birthday and city -> interest
 * tags, and the profile reaches the server and the stored user (the device gives no location fix
 * here, so the city is left to the picker); the city picker wants a city.
 */
package com.midevan.wsnb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.login.data.UserInfo;
import com.midevan.wsnb.ui.personal.activity.PersonalInfoSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activities, views and toasts on the JVM, so the test can drive taps and
 * read widget text directly.
 */
@RunWith(RobolectricTestRunner.class)
public class NewProfileTest {

    @Test
    public void newUserStepsThroughSexBirthdayCityAndTags() throws Exception {
        // Location and storage permissions are granted before login so the profile screens proceed
        // without asking; no location fix follows, which is why the city field starts empty below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner runner = new AppRunner();
        // A phone number with no stored account logs in by SMS code and lands on the profile
        // set-up; the visible texts are the failure message if it lands anywhere else.
        Activity profile = LoginTest.loginFromMine(runner, "13900000602");
        assertTrue(runner.visibleTexts().toString(), profile instanceof PersonalInfoSetActivity);

        // The woman option is what the assertion below expects to be stored as sex 2.
        runner.tap(profile.findViewById(R.id.iv_woman));
        runner.tap(profile.findViewById(R.id.iv_next));
        assertEquals("", ((TextView) profile.findViewById(R.id.tv_city)).getText().toString());
        // Tapping the step's container and confirming straight away sets the birthday; the server
        // check at the end expects it to equal today's date as DateTimeUtils.strToLong converts
        // it.
        runner.tap(profile.findViewById(R.id.ll_container));
        runner.tap("确定");
        runner.tap(profile.findViewById(R.id.tv_city));
        runner.tap("浙江省");
        runner.tap("杭州市");
        runner.tap("确定");
        // The field joins the picked province and city with "·".
        assertEquals("浙江省·杭州市", ((TextView) profile.findViewById(R.id.tv_city)).getText().toString());
        runner.tap(profile.findViewById(R.id.iv_next));
        // The header check proves the step changed before a tag is tapped, since a tag tapped on
        // the wrong step would fail silently.
        assertTrue("step 3's header", ((TextView) profile.findViewById(R.id.tv_desc)).getText().toString().startsWith("选择自己喜欢的品类"));
        runner.tap("茶叶");
        runner.tap(profile.findViewById(R.id.iv_next));

        // Submission finishes the activity asynchronously, so Ui.await polls isFinishing instead
        // of asserting at once.
        assertTrue(runner.visibleTexts().toString(), Ui.await(runner, profile::isFinishing));
        UserInfo.User saved = UserInfoManager.getInstance().getUserInfo().getUserInfo();
        assertEquals(2, saved.sex);
        assertEquals("茶叶", saved.labels);
        // The birthday is matched as a quoted string of the strToLong value, so the test and the
        // app must agree on that conversion.
        String onServer = Backend.start().userJson("13900000602");
        assertTrue(onServer, onServer.contains("\"sex\":2") && onServer.contains("\"birthday\":\"" + com.midevan.common.utils.DateTimeUtils.strToLong(java.time.LocalDate.now().toString()) + "\"")
                && onServer.contains("杭州市") && onServer.contains("茶叶"));
    }

    @Test
    public void cityPickerRefusesToConfirmAProvinceAlone() throws Exception {
        // No login here; Backend.start() only makes the server available to the screen.
        Backend.start();
        AppRunner runner = new AppRunner();
        Activity profile = runner.start(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoSetActivity.class));
        // Next is tapped without choosing a sex, to reach the step with the city field.
        runner.tap(profile.findViewById(R.id.iv_next));
        runner.tap(profile.findViewById(R.id.tv_city));
        runner.tap("浙江省");
        // Confirming with only a province shows the toast and leaves the picker open, which the
        // city list still being findable proves.
        runner.tap("确定");
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        assertNotNull(runner.findByText("杭州市"));
    }
}
