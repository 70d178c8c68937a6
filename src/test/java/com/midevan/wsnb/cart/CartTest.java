/*
 * Two goods added from their detail pages show in the cart by store; select all totals
 * them, + raises a count (kept by the server) and the total, and unselecting a line drops it from
 * the total. Deleting a line in edit mode redraws the list without it; deleting all shows the
 * empty cart.
 */
package com.midevan.wsnb.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.GoodsDetailTest;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test logs in with its own number before adding goods, so each begins from a cart holding
 * only what it adds.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** The cart row that shows the goods name. */
    private static View row(AppRunner runner, String name) {
        // Climbs from the view showing the name to its ancestor with id container, the whole cart
        // line, so that line's own count, add and choose views can be found.
        View v = Ui.find(runner.top().findViewById(R.id.recyclerView_shopping), name);
        while (v.getId() != R.id.container) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String total(AppRunner runner) {
        return ((TextView) runner.top().findViewById(R.id.all_price)).getText().toString();
    }

    @Test
    public void cartListsAddedGoodsAndTotalFollowsCountAndSelection() throws Exception {
        Backend.login("13900000901");
        AppRunner runner = new AppRunner();
        // The cart is filled through the goods detail pages, the same way a person adds goods,
        // before the cart screen is opened.
        GoodsDetailTest.addToCart(runner, "1", "500g");
        GoodsDetailTest.addToCart(runner, "2", "奶油");

        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.cart.CartActivity"));
        // The cart loads its lines asynchronously, so the test waits until 奶油 appears before
        // reading anything else.
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("奶油")));
        assertTrue(Ui.texts(runner).containsAll(java.util.Arrays.asList("龙井茶园", "明前龙井", "临安山核桃", "手剥山核桃")));

        Ui.tapId(runner, R.id.ll_all_choose);
        // Both lines are selected, so the total covers both and the settle button counts two.
        assertEquals("¥300.90", total(runner));
        assertEquals("去结算(2)", ((TextView) runner.top().findViewById(R.id.settlement)).getText().toString());

        Ui.tap(runner, row(runner, "明前龙井").findViewById(R.id.goods_add));
        // The count is kept by the server, so the test waits until this line's count shows 2.
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> "2".contentEquals(((TextView) row(runner, "明前龙井").findViewById(R.id.goods_num)).getText())));
        // ¥538.90 − ¥300.90 = ¥238.00, the price of the one extra 明前龙井.
        assertEquals("¥538.90", total(runner));

        Ui.tap(runner, row(runner, "明前龙井").findViewById(R.id.fl_iv_choose));
        // Unselecting that line leaves only the other: ¥538.90 − 2 × ¥238.00 = ¥62.90.
        assertEquals("¥62.90", total(runner));
    }

    @Test
    public void deletedLineLeavesTheList() throws Exception {
        Backend.login("13900000902");
        AppRunner runner = new AppRunner();
        GoodsDetailTest.addToCart(runner, "1", "500g");
        GoodsDetailTest.addToCart(runner, "2", "奶油");
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.cart.CartActivity"));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("奶油")));
        // Delete is hidden outside edit mode, so 管理 must be tapped before a line can be removed.
        assertFalse("删除 only in edit mode", runner.top().findViewById(R.id.tv_delete).isShown());

        Ui.tapId(runner, R.id.management);
        Ui.tap(runner, row(runner, "手剥山核桃").findViewById(R.id.fl_iv_choose));
        Ui.tapId(runner, R.id.tv_delete);
        // The wait ends when 奶油 is gone from the texts, while the line showing 500g must remain.
        assertTrue(Ui.await(runner, () -> !Ui.texts(runner).contains("奶油")));
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).contains("500g"));

        Ui.tapId(runner, R.id.management);
        // After the delete, the screen has to be put back into edit mode with 管理 before it offers
        // delete again.
        assertTrue("管理 opens edit mode again", runner.top().findViewById(R.id.tv_delete).isShown());
        Ui.tapId(runner, R.id.editor_all_choose);
        Ui.tapId(runner, R.id.tv_delete);
        // Selecting all in edit mode and deleting empties the cart, and the empty-cart message
        // appears.
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("购物车还是空的，去挑点好物吧")));
    }
}
