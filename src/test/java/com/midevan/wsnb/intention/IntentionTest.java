/*
 * Wholesale intention orders: on a wholesale goods the user enters a quantity per SKU and
 * submits; the deposit's pay screen follows, and leaving it unpaid shows the intention's detail,
 * where cancelling changes its state; Mine → 意向单 lists it. A quantity under a SKU's minimum is
 * refused.
 */
package com.midevan.wsnb.intention;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.homestay.HomestayBookingTest;
import com.midevan.wsnb.ui.intention.activity.IntentionDetailActivity;
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * Both tests log in their own phone number and then go through commitPage, which leaves the runner
 * on the intention form with its deposit line shown.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentionTest {

    /** Opens the wholesale goods as the wholesale market does and taps 意向单. */
    static void commitPage(AppRunner runner) throws Exception {
        runner.launch();
        // The goods screen gets goodsId "2" and isWholeSale 1, and the 意向单 label is awaited before
        // the tap so that the tap never lands on a page that does not show it yet.
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity")
                .putExtra("goodsId", "2").putExtra("isWholeSale", 1));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("意向单")));
        Ui.tapId(runner, R.id.shopping_cart);
        // commitPage returns only once the form shows the ¥100.00 deposit, so callers can find
        // rv_sku and btn_commit right away.
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("支付￥100.00 定金")));
    }

    static void quantity(AppRunner runner, int row, String count) throws Exception {
        // row is a child index of the laid-out list, not an adapter position, so only rows already
        // on screen can be set; settle follows each edit.
        RecyclerView skus = runner.top().findViewById(R.id.rv_sku);
        ((EditText) skus.getChildAt(row).findViewById(R.id.et_buy_count)).setText(count);
        runner.settle();
    }

    @Test
    public void anIntentionIsPlacedListedAndCancelled() throws Exception {
        Backend.login("13900000921");
        AppRunner runner = new AppRunner();
        commitPage(runner);
        quantity(runner, 0, "20");
        quantity(runner, 1, "10");
        // The total works out as 20 + 10 = 30 units at ¥45.00 each (the unit price the detail
        // lines show), which gives ¥1350.00.
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).contains("¥1350.00"));
        Ui.tapId(runner, R.id.btn_commit);
        runner.await();
        assertTrue(runner.top().toString(), runner.top() instanceof PayChooseActivity);
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).contains("¥100.00"));

        // Backing out of the pay screen brings up an AlertDialog, and clicking its positive button
        // must lead to the intention's detail rather than to payment.
        runner.top().onBackPressed();
        runner.idle(100);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.await();
        assertTrue(runner.top().toString(), runner.top() instanceof IntentionDetailActivity);
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("待支付定金")));
        // Each SKU line shows its unit price times its quantity, next to the total and the
        // deposit.
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).containsAll(Arrays.asList("手剥山核桃", "椒盐", "¥45.00X20", "奶油", "¥45.00X10", "¥1350.00", "¥100.00")));
        Ui.tapId(runner, R.id.cancel_order_tv);
        // Cancelling also needs the popup's 确定 before the state reads 已取消.
        HomestayBookingTest.tapInPopup(runner, "确定");
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("已取消")));

        // Mine → 意向单
        AppRunner mine = new AppRunner();
        mine.launch();
        ((ViewPager) mine.top().findViewById(R.id.viewPager)).setCurrentItem(4, false);
        mine.await();
        Ui.tapText(mine, mine.top().getWindow().getDecorView(), "意向单");
        mine.await();
        assertTrue(Ui.await(mine, () -> Ui.texts(mine).containsAll(Arrays.asList("手剥山核桃", "已取消", "¥1350.00"))));
    }

    @Test
    public void aQuantityUnderTheMinimumIsRefused() throws Exception {
        Backend.login("13900000922");
        AppRunner runner = new AppRunner();
        commitPage(runner);
        // Committing with no quantity is refused first; after that, 5 for the first row (椒盐) is
        // under its minimum of 10 and is refused too.
        Ui.tapId(runner, R.id.btn_commit);
        assertTrue(Ui.toast(runner, "请输入意向单购买数量"));
        quantity(runner, 0, "5");
        Ui.tapId(runner, R.id.btn_commit);
        assertTrue(Ui.toast(runner, "规格 椒盐 的起购量是10，请重新输入"));
    }
}
