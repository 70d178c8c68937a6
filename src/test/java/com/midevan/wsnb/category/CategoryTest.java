/*
 * Browse by category: the home shortcut 农副产品 opens the category screen, which lists the
 * goods and sorts them by price (up, then down); a category of its strip lists only its own goods.
 */
package com.midevan.wsnb.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.goods_category.GoodsCategoryActivity;
import com.midevan.wsnb.ui.goods_category.GoodsCategoryDetailActivity;
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void categoryScreenListsAndSortsGoodsAndACategoryShowsItsOwn() throws Exception {
        // Only the backend is started and no one logs in; browsing categories works without an
        // account.
        Backend.start();
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity category = runner.tap("农副产品");
        assertTrue(category instanceof GoodsCategoryActivity);
        RecyclerView grid = category.findViewById(R.id.categoryRv);
        // names reads the adapter's data and not the drawn views, so all ten seeded goods count
        // even if some are off screen.
        assertEquals(10, names(grid).size());
        assertNull("the list sorts no stores", runner.findByText("店铺"));

        // The first tap on 价格 puts 黄岩蜜橘 first, and the second reverses the order so 安吉白茶 leads.
        runner.tap("价格");
        assertEquals(names(grid).toString(), "黄岩蜜橘", names(grid).get(0));
        runner.tap("价格");
        assertEquals("安吉白茶", names(grid).get(0));

        // Tapping a category in the strip opens the paged detail screen, on that category's page
        // at index 1.
        Activity tea = runner.tap("茶叶");
        assertTrue(tea instanceof GoodsCategoryDetailActivity);
        ViewPager pager = tea.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
        // tag finds the fragment for page 1.
        View page = ((FragmentActivity) tea).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        List<String> names = names(page.findViewById(R.id.recycler_view));
        assertEquals(4, names.size());
        // The page lists exactly four goods, and all four are the tea goods named here.
        assertTrue(names.containsAll(java.util.Arrays.asList("明前龙井", "九曲红梅", "安吉白茶", "径山茶")));
    }

    /**
     * Each adapter item is cast to CategoryGoodsInfoModel, so this helper suits only lists backed
     * by that model.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            names.add(((CategoryGoodsInfoModel) o).getGoodsName());
        }
        return names;
    }
}
