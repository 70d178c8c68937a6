/*
 * The home feed: the pop-up ad shows over it and the back key closes it; the Home tab shows
 * the banner, the shortcut grid and a goods feed that loads its next page when scrolled to the
 * end, and a goods card opens that goods' detail screen.
 */
package com.midevan.wsnb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.home.dialog.ADDialog;
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeShowsBannerShortcutsAndAFeedThatLoadsMoreAndOpensDetail() throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        Activity main = runner.launch();
        // the pop-up ad's picture loads from the backend
        assertTrue("pop-up ad picture", Ui.await(runner, () -> {
            android.widget.ImageView ad = main.getWindow().getDecorView().findViewById(R.id.img_ad);
            return ad != null && ad.getDrawable() != null;
        }));
        assertTrue(Ui.await(runner, () -> Ui.popup(runner) instanceof ADDialog));
        backKey(main);
        assertFalse(Ui.popup(runner) instanceof ADDialog);
        assertNotEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        backKey(main); // with no popup the main screen takes it
        assertTrue(Ui.toast(runner, "再次点击退出"));

        XBanner banner = main.findViewById(R.id.xBanner);
        assertTrue(banner.isShown());
        assertEquals(2, banner.getRealCount());
        // the first banner leads to its goods
        Activity bannerGoods = runner.tap(((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals("1", bannerGoods.getIntent().getStringExtra("goodsId"));
        bannerGoods.finish();
        runner.back();
        assertNotNull("shortcut", runner.findByText("农副产品"));

        RecyclerView feed = main.findViewById(R.id.homeRv);
        assertEquals(10, feedSize(feed));
        feed.scrollBy(0, 100000);
        // the next page comes from the server on another thread: wait for it in real time
        for (int i = 0; i < 100 && feedSize(feed) <= 10; i++) {
            Thread.sleep(100);
            runner.idle(100);
        }
        assertTrue("next page", feedSize(feed) > 10);

        feed.scrollBy(0, -100000);
        runner.idle(100);
        feed.scrollBy(0, feed.getChildAt(0).getHeight());
        runner.idle(100);
        Activity detail = runner.tap("明前龙井");
        assertTrue(detail instanceof FarmGoodsDetailActivity);
        assertEquals("1", detail.getIntent().getStringExtra("goodsId"));
    }

    private static void backKey(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static int feedSize(RecyclerView feed) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size();
    }
}
