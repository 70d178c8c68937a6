/*
 * The order list tabs show the orders of their status; an order waiting for delivery can
 * be reminded, one on its way confirmed as received (it leaves the 待收货 tab and its detail shows
 * 交易成功), one to be used shows its pick-up code and its QR picture, and an unpaid one is cancelled
 * and then deleted. An order of four goods lists as one row of pictures and opens its detail.
 */
package com.midevan.wsnb.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OrderListTest {

    /** Opens the order list on the tab of this index, as Mine's order entries do. */
    static View openTab(AppRunner runner, int index, String type) throws Exception {
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.order.activity.OrderMainActivity").putExtra("TYPE", index));
        for (Fragment f : ((FragmentActivity) runner.top()).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("TYPE"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** Confirms the app's question dialog (its 确定 is the negative button). */
    static void confirm(AppRunner runner) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runner.await();
    }

    /** The list row after the one showing the goods: the foot row of a one-goods order. */
    static View footOf(View tab, String goodsName) {
        View v = Ui.find(tab, goodsName);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        ViewGroup list = (ViewGroup) v.getParent();
        return list.getChildAt(list.indexOfChild(v) + 1);
    }

    @Test
    public void receivingTabRemindsAndConfirmsReceipt() throws Exception {
        Backend.login("13800000005");
        AppRunner runner = new AppRunner();
        View tab = openTab(runner, 2, "RECEIVING");
        boolean shown = Ui.await(runner, () -> Ui.find(tab, "明前龙井") != null);
        assertTrue(Ui.texts(runner).toString(), shown);
        assertTrue(Ui.find(tab, "手剥山核桃") != null);
        assertNull("unpaid order on 待收货", Ui.find(tab, "九曲红梅"));

        Ui.tap(runner, Ui.find(footOf(tab, "手剥山核桃"), "提醒发货"));
        assertTrue(Ui.toast(runner, "已提醒商家尽快发货"));

        Ui.tap(runner, Ui.find(footOf(tab, "明前龙井"), "确认收货"));
        confirm(runner);
        assertTrue(Ui.await(runner, () -> "交易成功".equals(String.valueOf(
                ((CollapsingToolbarLayout) runner.top().findViewById(R.id.CollapsingLayout)).getTitle()))));
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).containsAll(java.util.Arrays.asList("明前龙井", "王五 13800000005", "评价", "删除订单")));
        // 客服 hands the order (with its store's supplier id) to the customer service
        Ui.tapId(runner, R.id.ll_kf);
        assertEquals("OrderDetailActivity", runner.top().getClass().getSimpleName());
        runner.pressBack();
        assertNull(Ui.find(tab, "明前龙井"));

        View use = openTab(runner, 3, "USE");
        assertTrue(Ui.await(runner, () -> Ui.find(use, "核销码") != null));
        Ui.tap(runner, Ui.find(use, "核销码"));
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("VCO505")));
        // the code's QR picture loads from the address the server answers (not the placeholder)
        assertTrue("QR picture", Ui.await(runner, () -> ((ImageView) runner.top().findViewById(R.id.img_code)).getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void anOrderOfFourGoodsListsAsOnePictureRowAndOpens() throws Exception {
        Backend.login("13800000005");
        AppRunner runner = new AppRunner();
        View tab = openTab(runner, 0, "ALL");
        assertTrue(Ui.await(runner, () -> tab.findViewById(R.id.img_goods3) != null));
        Ui.tap(runner, tab.findViewById(R.id.tv_goodsNum));
        assertEquals("OrderDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).containsAll(java.util.Arrays.asList("明前龙井", "径山茶"))));
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() throws Exception {
        Backend.login("13800000005");
        AppRunner runner = new AppRunner();
        View tab = openTab(runner, 1, "OBLIGATION");
        assertTrue(Ui.await(runner, () -> Ui.find(tab, "九曲红梅") != null));
        assertNull("order waiting for delivery on 待付款", Ui.find(tab, "手剥山核桃"));

        Ui.tap(runner, Ui.find(footOf(tab, "九曲红梅"), "取消订单"));
        confirm(runner);
        assertTrue(Ui.await(runner, () -> Ui.find(footOf(tab, "九曲红梅"), "删除订单") != null));
        assertNull(Ui.find(footOf(tab, "九曲红梅"), "去支付"));

        Ui.tap(runner, Ui.find(footOf(tab, "九曲红梅"), "删除订单"));
        confirm(runner);
        assertTrue(Ui.await(runner, () -> Ui.find(tab, "九曲红梅") == null));
    }
}
