/*
 * The 逛农博 tab: it shows its banner, the site menu with the child sites of the chosen
 * site and the brands, and a child site opens its pavilion page.
 */
package com.midevan.wsnb.nblog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.webview.AgentWebActivity;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NBlogTabTest {

    @Test
    public void tabShowsBannerSitesAndBrandsAndASiteOpensItsPage() throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        Activity main = runner.launch();
        runner.tap("逛农博");
        // The pager's smooth scroll advances only when drawn, which Robolectric doesn't do: run it.
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.computeScroll();
        pager.computeScroll();

        XBanner banner = main.findViewById(R.id.blogBanner);
        assertEquals(1, banner.getRealCount());
        assertNotNull("site menu", runner.findByText("杭州馆"));
        View grid = main.findViewById(R.id.siteSelRv);
        runner.tap(main.findViewById(R.id.expandMenu));
        assertTrue("expanded", grid.isShown());
        runner.tap(main.findViewById(R.id.packUpMenu));
        assertFalse("collapsed", grid.isShown());
        RecyclerView rows = main.findViewById(R.id.nBlogRv);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        runner.idle(100);
        RecyclerView brands = main.findViewById(R.id.listRv);
        assertEquals("brands", 1, brands.getAdapter().getItemCount());

        Activity page = runner.tap("西湖区");
        assertTrue(page instanceof AgentWebActivity);
        assertEquals("https://shop.example/site/11", ((AgentWebActivity) page).getUrl());
    }
}
