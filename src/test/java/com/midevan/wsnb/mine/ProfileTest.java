/*
 * Mine shows the logged-in user's name and counters from the server; a nickname edited in
 * the profile shows there, on Mine after returning, and is kept by the server; so is a picked city.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.ui.mine.activity.MineUserInfoActivity;
import com.midevan.wsnb.ui.mine.activity.MineUserUpdateNickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final AppRunner runner = new AppRunner();

    private String text(int id) {
        return ((TextView) runner.top().findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsTheUserAndAnEditedNicknameShowsOnReturn() throws Exception {
        Backend.login("13900001301");
        Mine.get("consumer/goods/collectGoods?goodsId=1");
        Mine.post("completeUserInfo", "{\"birthday\":\"1990-06-15\"}"); // as the profile set-up sends it
        Mine.open(runner);
        assertNotNull(runner.visibleTexts().toString(), runner.waitForText("用户1301"));
        assertEquals("1", text(R.id.tv_mine_collectionGoods));
        assertEquals("0.00", text(R.id.tv_balance));

        assertTrue(runner.tap(runner.top().findViewById(R.id.rl_title_bg)) instanceof MineUserInfoActivity);
        LeftToRightLayout name = runner.top().findViewById(R.id.tv_user_name);
        assertEquals("用户1301", name.getRightText().getText().toString());
        assertEquals("1990-06-15", ((LeftToRightLayout) runner.top().findViewById(R.id.tv_birthday)).getRightText().getText().toString());
        assertTrue(runner.tap(name) instanceof MineUserUpdateNickNameActivity);
        ((EditText) runner.top().findViewById(R.id.et_name)).setText("茶香小院");
        runner.tap("确定");
        runner.back();
        assertTrue(runner.top() instanceof MineUserInfoActivity);
        assertEquals("茶香小院", ((LeftToRightLayout) runner.top().findViewById(R.id.tv_user_name)).getRightText().getText().toString());

        runner.pressBack();
        assertEquals("茶香小院", text(R.id.mine_user_name));
        assertTrue(Backend.start().userJson("13900001301").contains("\"nickname\":\"茶香小院\""));

        // a city picked in the profile (only its codes are sent) shows again on a reopened profile
        runner.tap(runner.top().findViewById(R.id.rl_title_bg));
        runner.tap(runner.top().findViewById(R.id.tv_city));
        runner.tap("浙江省");
        runner.tap("杭州市");
        runner.tap("确定");
        runner.pressBack();
        runner.tap(runner.top().findViewById(R.id.rl_title_bg));
        assertEquals("杭州市", ((LeftToRightLayout) runner.top().findViewById(R.id.tv_city)).getRightText().getText().toString());
    }
}
