/*
 * A paged screen's indicator: the home shortcut 卖好货 opens the category pages on its
 * category (坚果), and tapping another title of the MagicIndicator (水果) switches the pager and
 * the screen's title to that page.
 */
package com.midevan.wsnb.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.goods_category.GoodsCategoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryIndicatorTest {

    @Test
    public void tappingATitleSwitchesThePager() throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity pages = runner.tap("卖好货");
        assertTrue(pages instanceof GoodsCategoryDetailActivity);
        ViewPager pager = pages.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());

        runner.tap("水果");
        assertEquals(3, pager.getCurrentItem());
        assertEquals("水果", ((TitleBar) pages.findViewById(R.id.titleBar)).getTitle().toString());
    }
}
