/*
 * The balance and its records show; a withdrawal to the bound WeChat with the SMS code the
 * server sent lowers the balance and shows in the withdrawal records. Refused: more than the
 * balance (by the server), and any withdrawal before WeChat is bound (by the app); the sign-in
 * code WeChat hands back binds it.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.balance.activity.BalanceActivity;
import com.midevan.wsnb.ui.balance.activity.WithdrawalActivity;
import com.midevan.wsnb.ui.balance.activity.WithdrawalRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BalanceTest {

    /** A seeded user whose WeChat is bound, with ¥100.00 earned. */
    private static final String WANG = "13800000004";

    private final AppRunner runner = new AppRunner();

    private String text(int id) {
        return ((TextView) runner.top().findViewById(id)).getText().toString();
    }

    /** From Mine: balance -> withdraw; picks the amount and taps 提现. */
    private void withdraw(String phone, String amount) throws Exception {
        Backend.login(phone);
        Mine.open(runner);
        assertTrue(runner.tap(runner.top().findViewById(R.id.rl_balance)) instanceof BalanceActivity);
        assertTrue(runner.tap(runner.top().findViewById(R.id.ll_withdrawal)) instanceof WithdrawalActivity);
        runner.tap(amount);
        runner.tap(runner.top().findViewById(R.id.btn_withdraw));
    }

    /** Types the code the server sent into the SMS dialog and confirms. */
    private void confirmCode(String phone) throws Exception {
        EditText code = Ui.popup(runner).findViewById(R.id.edtv_smsCode);
        assertNotNull(code);
        code.setText(Backend.start().smsCode(phone));
        runner.tap(Ui.popup(runner).findViewById(R.id.btn_confirm));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() throws Exception {
        Backend.login(WANG);
        Mine.open(runner);
        String before = text(R.id.tv_balance);
        runner.tap(runner.top().findViewById(R.id.rl_balance));
        assertNotNull(runner.visibleTexts().toString(), runner.waitForText("直播带货佣金"));
        assertEquals("¥" + before, text(R.id.tv_balance));

        runner.tap(runner.top().findViewById(R.id.ll_withdrawal));
        assertNotNull(runner.waitForText("小王的微信"));
        assertTrue("提现 waits for an amount", !runner.top().findViewById(R.id.btn_withdraw).isEnabled());
        runner.tap("50元");
        runner.tap(runner.top().findViewById(R.id.btn_withdraw));
        confirmCode(WANG);
        assertTrue(Ui.toast(runner, "提现申请已提交"));
        assertTrue(runner.back() instanceof BalanceActivity);

        assertTrue(runner.tap(runner.top().findViewById(R.id.ll_withdrawal_record)) instanceof WithdrawalRecordActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.waitForText("提现到微信"));
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("¥50.00\n提现中..."));
        runner.pressBack();
        runner.pressBack();
        String after = String.format("%.2f", Double.parseDouble(before) - 50);
        assertTrue(Ui.await(runner, () -> after.equals(text(R.id.tv_balance))));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() throws Exception {
        withdraw(WANG, "200元");
        String before = Backend.start().userJson(WANG);
        confirmCode(WANG);
        assertTrue(Ui.toast(runner, "可提现余额不足"));
        assertTrue(runner.top() instanceof WithdrawalActivity);
        assertEquals(before, Backend.start().userJson(WANG));
    }

    @Test
    public void withdrawalBeforeWeChatIsBoundIsRefusedAndTheCodeWeChatHandsBackBindsIt() throws Exception {
        withdraw("13900001304", "20元");
        assertTrue(Ui.toast(runner, "请先绑定微信账号"));
        assertNull(Ui.popup(runner).findViewById(R.id.edtv_smsCode));

        // 绑定 asks WeChat to sign in (not installed here); WXEntryActivity hands the code it returns
        // back to this screen, which binds it through the server.
        runner.tap(runner.top().findViewById(R.id.tv_binding_account));
        runner.newIntent(new Intent(runner.top(), WithdrawalActivity.class).putExtra("code", "wx-1304"));
        assertEquals("已绑定", text(R.id.tv_binding_account));
        assertEquals("微信用户1304", text(R.id.tv_account));
        runner.tap(runner.top().findViewById(R.id.btn_withdraw));
        confirmCode("13900001304");
        assertTrue(Ui.toast(runner, "可提现余额不足"));
    }
}
