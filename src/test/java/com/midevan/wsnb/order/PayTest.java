/*
 * Submitting the confirmed order opens the pay screen with its amount and
 * countdown; paying needs a chosen method, WeChat (not installed here) ends unpaid, and leaving
 * the pay screen shows the order's detail still waiting for payment; the order is in 待付款.
 */
package com.midevan.wsnb.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.GoodsDetailTest;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The qualifiers fix a 411dp by 891dp screen, so views laid out here get real sizes, which the
 * check on the status title's height needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PayTest {

    @Test
    public void submittedOrderIsPayableAndStaysUnpaid() throws Exception {
        // Each step below waits with Ui.await, since the screens fill in from the backend's
        // answers some time after they open.
        Backend.login("13800000005");
        AppRunner runner = new AppRunner();
        runner.launch();
        // Puts goods "1" in its 500g spec into the cart before the cart screen starts, so the cart
        // lists that line.
        GoodsDetailTest.addToCart(runner, "1", "500g");
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.cart.CartActivity"));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("500g")));
        // Choosing all and then settling moves the selection to the confirm page, whose total of
        // ¥238.00 is that one 500g line.
        Ui.tapId(runner, R.id.ll_all_choose);
        Ui.tapId(runner, R.id.settlement);
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("¥238.00")));

        // Submitting opens the pay screen; the wait on "微信支付" holds until its methods are listed.
        Ui.tapId(runner, R.id.order_commit);
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("微信支付")));
        assertEquals("PayChooseActivity", runner.top().getClass().getSimpleName());
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).contains("¥238.00"));
        // The pay time starts at a half hour, so a reading taken soon after submitting begins with
        // "29:".
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).stream().anyMatch(t -> t.startsWith("支付剩余时间 29:"))));

        // Without a chosen method the pay button only answers with a toast; once 微信支付 is chosen it
        // answers that WeChat is not installed, so the order stays unpaid.
        Ui.tapId(runner, R.id.btn_pay);
        assertTrue(Ui.toast(runner, "请选择支付方式"));
        Ui.tapText(runner, runner.top().getWindow().getDecorView(), "微信支付");
        Ui.tapId(runner, R.id.btn_pay);
        assertTrue(Ui.toast(runner, "微信未安装，请安装微信！"));

        // Back on the pay screen raises a dialog; its positive button is clicked, and after
        // runner.back the top screen should be the order detail.
        runner.top().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.back();
        // The detail screen may not have its CollapsingLayout yet, so the null check comes before
        // the cast.
        boolean unpaid = Ui.await(runner, () -> runner.top().findViewById(R.id.CollapsingLayout) != null
                && "待付款".equals(String.valueOf(((CollapsingToolbarLayout) runner.top().findViewById(R.id.CollapsingLayout)).getTitle())));
        assertTrue(Ui.texts(runner).toString(), unpaid);
        // the status title has room to show
        assertTrue(runner.top().findViewById(R.id.CollapsingLayout).getHeight() > 0);
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).containsAll(java.util.Arrays.asList("明前龙井", "500g", "取消订单", "去支付")));
        // the half hour left to pay counts down in minutes and seconds
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).stream().anyMatch(t -> t.matches("剩 2\\d分\\d\\d秒订单将自动取消"))));

        // Index 1 with type OBLIGATION is the 待付款 tab, opened through OrderListTest.openTab; the
        // new order shows there by its 500g spec.
        android.view.View unpaidTab = OrderListTest.openTab(runner, 1, "OBLIGATION");
        assertTrue(Ui.await(runner, () -> Ui.find(unpaidTab, "500g") != null));
    }
}
