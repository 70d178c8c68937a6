/*
 * A goods detail shows its price, coupons, review and store; a spec value picked in the
 * spec dialog shows that SKU's price and stock and goes to the cart; a sold-out spec is refused.
 */
package com.midevan.wsnb.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    public static Intent detail(String goodsId) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity").putExtra("goodsId", goodsId);
    }

    /** Opens the goods, picks the spec value in the spec dialog and confirms adding it to the cart. */
    public static void addToCart(AppRunner runner, String goodsId, String specValue) throws Exception {
        runner.start(detail(goodsId));
        assertTrue(Ui.await(runner, () -> ((android.widget.TextView) runner.top().findViewById(R.id.tv_goods_name)).length() > 0));
        Ui.tapId(runner, R.id.shopping_cart);
        Ui.tapText(runner, Ui.popup(runner), specValue);
        Ui.tapText(runner, Ui.popup(runner), "确定");
        assertTrue(Ui.texts(runner).toString(), Ui.toast(runner, "已添加到购物车"));
    }

    @Test
    public void detailShowsGoodsAndPickedSpecGoesToCart() throws Exception {
        Backend.login("13900000801");
        AppRunner runner = new AppRunner();
        runner.start(detail("1"));
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("茶香浓郁，回购")));
        List<String> texts = Ui.texts(runner);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("明前龙井", "¥ 128.00", "满100.0减10.0", "茶香浓郁，回购", "龙井茶园")));

        Ui.tapId(runner, R.id.shopping_cart);
        // opened to add to the cart, the dialog offers only 确定, not the cart/buy pair
        assertFalse(Ui.popup(runner).findViewById(R.id.btn_buy).isShown());
        Ui.tapText(runner, Ui.popup(runner), "500g");
        assertTrue(Ui.texts(runner).containsAll(Arrays.asList("¥238.00", "剩余库存 20件")));
        Ui.tapText(runner, Ui.popup(runner), "确定");
        assertTrue(Ui.texts(runner).toString(), Ui.toast(runner, "已添加到购物车"));

        // 客服 → 在线联系 chats with the goods' store
        Ui.tapId(runner, R.id.ll_kf);
        Ui.tapText(runner, Ui.popup(runner), "在线联系");
        assertEquals(Ui.texts(runner).toString(), "ChatActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void soldOutSpecIsRefused() throws Exception {
        Backend.login("13900000802");
        AppRunner runner = new AppRunner();
        runner.start(detail("3"));
        assertTrue(Ui.await(runner, () -> ((android.widget.TextView) runner.top().findViewById(R.id.tv_goods_name)).length() > 0));
        Ui.tapId(runner, R.id.shopping_cart);
        Ui.tapText(runner, Ui.popup(runner), "礼盒装");
        assertTrue(Ui.texts(runner).toString(), Ui.toast(runner, "该规格暂无库存"));
        Ui.tapText(runner, Ui.popup(runner), "确定");
        assertTrue(Ui.texts(runner).toString(), Ui.toast(runner, "请选择规格"));
    }
}
