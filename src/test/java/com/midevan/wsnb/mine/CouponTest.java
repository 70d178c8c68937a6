/*
 * The coupons the user holds list under 待使用 by store, 已使用 lists none yet, and
 * "去使用" on a store coupon opens the goods of that store that reach its threshold.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.mine.activity.GoodsCouponListActivity;
import com.midevan.wsnb.ui.mine.activity.MineCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CouponTest {

    private final AppRunner runner = new AppRunner();

    /** Taps a tab title and lets the pager's scroll finish (it advances only when drawn). */
    private void tab(String title) throws Exception {
        runner.tap(title);
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        pager.computeScroll();
        pager.computeScroll();
        runner.await();
    }

    @Test
    public void heldCouponsListByStoreAndUseOpensTheEligibleGoods() throws Exception {
        Backend.login("13900001302");
        Mine.get("consumer/userCoupon/getCoupon?couponPackageId=pk1"); // the two store coupons of a coupon command
        Mine.open(runner);
        assertTrue(runner.tap(runner.top().findViewById(R.id.ll_quanPackage)) instanceof MineCouponActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.waitForText("满50减5"));
        assertNotNull(runner.findByText("龙井茶园"));
        assertNotNull(runner.findByText("临安山核桃"));

        tab("已使用");
        assertNull(runner.visibleTexts().toString(), runner.findByText("满100减10"));

        tab("待使用");
        View row = runner.waitForText("满100减10");
        while (row.findViewById(R.id.btn_get) == null) {
            row = (View) row.getParent();
        }
        Thread.sleep(550);
        assertTrue(runner.tap(row.findViewById(R.id.btn_get)) instanceof GoodsCouponListActivity);
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("明前龙井")));
        assertFalse(Ui.texts(runner).contains("九曲红梅")); // same store, below the coupon's threshold
        assertFalse(Ui.texts(runner).contains("手剥山核桃")); // another store
    }
}
