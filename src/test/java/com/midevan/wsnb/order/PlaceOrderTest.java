/*
 * The cart's selection goes to the confirm page, which shows the default address and the
 * store's order priced with the store coupon the user holds; without an address it can't be
 * submitted.
 */
package com.midevan.wsnb.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.GoodsDetailTest;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    @Test
    public void checkoutShowsAddressAndCouponPricedTotal() throws Exception {
        Backend.login("13800000001");
        AppRunner runner = new AppRunner();
        GoodsDetailTest.addToCart(runner, "1", "500g");
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.cart.CartActivity"));
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("500g")));
        Ui.tapId(runner, R.id.ll_all_choose);
        Ui.tapId(runner, R.id.settlement);

        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("¥484.00")));
        // 2 x 128 + 238 for the two lines of the store, less its 满100减10 coupon the user holds.
        assertTrue(Ui.texts(runner).containsAll(Arrays.asList("张三  13800000001", "西湖区龙井路1号", "龙井茶园")));
        // no promotion: its row stays hidden
        assertFalse(Ui.texts(runner).toString(), Ui.texts(runner).contains("-¥0.00"));

        // declining the store coupon in its chooser prices the order without it
        Ui.tap(runner, com.midevan.wsnb.blog.Rows.row(runner, "-¥10.00").findViewById(R.id.fl_store_reducedPrice));
        assertTrue(Ui.await(runner, () -> Ui.find(Ui.popup(runner), "满100减10") != null));
        Ui.tapText(runner, Ui.popup(runner), "满100减10");
        Ui.tapId(runner, R.id.btn_confirm);
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("¥494.00")));
    }

    @Test
    public void submitWithoutAddressIsRefused() throws Exception {
        Backend.login("13900001001");
        AppRunner runner = new AppRunner();
        GoodsDetailTest.addToCart(runner, "1", "500g");
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.cart.CartActivity"));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("500g")));
        Ui.tapId(runner, R.id.ll_all_choose);
        Ui.tapId(runner, R.id.settlement);
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("¥238.00")));

        Ui.tapId(runner, R.id.order_commit);
        assertTrue(Ui.toast(runner, "请选择收货地址"));
        assertEquals("MakeSureOrderActivity", runner.top().getClass().getSimpleName());

        // the delivery types offered: express, and pick-up at the store's point
        Ui.tapId(runner, R.id.ll_choosePeiSong);
        assertTrue(Ui.await(runner, () -> runner.top().findViewById(R.id.wheelView) != null && Arrays.asList(
                ((android.widget.NumberPicker) runner.top().findViewById(R.id.wheelView)).getDisplayedValues()).contains("自提")));
    }
}
