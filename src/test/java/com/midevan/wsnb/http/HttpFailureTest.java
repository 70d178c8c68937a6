/*
 * The HTTP layer's failure paths as a user meets them: a non-zero code from the server reaches the
 * screen's failure path and the server's message shows; a 403 (the login's token has expired) on a
 * call that needs a login logs the user out and opens the login screen.
 */
package com.midevan.wsnb.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.goods.GoodsDetailTest;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HttpFailureTest {

    private final AppRunner runner = new AppRunner();

    @Test
    public void goodsTheServerNoLongerHasShowsItsMessage() throws Exception {
        Backend.start();
        runner.start(GoodsDetailTest.detail("999"));
        assertTrue(Ui.await(runner, () -> ShadowToast.showedToast("商品不存在")));
        assertEquals(0, ((TextView) runner.top().findViewById(R.id.tv_goods_name)).length());
    }

    @Test
    public void expiredLoginSendsTheUserToLogin() throws Exception {
        Backend.login("13900000605");
        Backend.start().expireLogins("13900000605");
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.mine.activity.MineCouponActivity"));
        assertTrue(runner.visibleTexts().toString(), Ui.await(runner, () -> runner.top() instanceof LoginActivity));
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        assertFalse(UserInfoManager.getInstance().isLogin());
    }
}
