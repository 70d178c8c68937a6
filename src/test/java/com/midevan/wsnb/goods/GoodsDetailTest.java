/*
 * Job 8: a goods detail shows its price, coupons, review and store; a spec value picked in the
 * spec dialog shows that SKU's price and stock and goes to the cart; a sold-out spec is refused.
 */
package com.midevan.wsnb.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    static Intent detail(String goodsId) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity").putExtra("goodsId", goodsId);
    }

    /** The popup laid over the screen last (XPopup puts it on top of the decor view). */
    static ViewGroup popup(AppRunner runner) {
        ViewGroup decor = (ViewGroup) runner.top().getWindow().getDecorView();
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Taps the view in the popup that shows the text, and lets the app answer. */
    static void tapInPopup(AppRunner runner, String text) throws Exception {
        View v = find(popup(runner), text);
        assertNotNull("popup shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        runner.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the goods, picks the spec value in the spec dialog and confirms adding it to the cart. */
    static void addToCart(AppRunner runner, String goodsId, String specValue) throws Exception {
        runner.start(detail(goodsId));
        runner.top().findViewById(R.id.shopping_cart).performClick();
        runner.settle();
        tapInPopup(runner, specValue);
        tapInPopup(runner, "确定");
    }

    @Test
    public void detailShowsGoodsAndPickedSpecGoesToCart() throws Exception {
        Backend.login("13900000801");
        AppRunner runner = new AppRunner();
        runner.start(detail("1"));
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("明前龙井", "¥ 128.00", "满100.0减10.0", "茶香浓郁，回购", "龙井茶园")));

        runner.top().findViewById(R.id.shopping_cart).performClick();
        runner.settle();
        tapInPopup(runner, "500g");
        assertTrue(runner.visibleTexts().containsAll(Arrays.asList("¥238.00", "剩余库存 20件")));
        tapInPopup(runner, "确定");
        assertEquals("已添加到购物车", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soldOutSpecIsRefused() throws Exception {
        Backend.login("13900000802");
        AppRunner runner = new AppRunner();
        runner.start(detail("3"));
        runner.top().findViewById(R.id.shopping_cart).performClick();
        runner.settle();
        tapInPopup(runner, "礼盒装");
        assertEquals("该规格暂无库存", ShadowToast.getTextOfLatestToast());
        tapInPopup(runner, "确定");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
    }
}
