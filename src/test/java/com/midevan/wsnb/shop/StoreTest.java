/*
 * A store page shows its header and goods; following it toggles the icon, and Mine's
 * followed-stores list then shows the store.
 */
package com.midevan.wsnb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.blog.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * An explicit intent built from the screen's class name as a string.
     */
    private static Intent screen(String name) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
    }

    /**
     * The resource id the drawable was created from, read through its Robolectric shadow, which
     * tells the followed icon from the unfollowed one.
     */
    private static int icon(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void storePageShowsGoodsAndFollowReachesMinesList() throws Exception {
        // Each test logs in its own user, so one test's following does not change the other's
        // starting icon.
        Backend.login("13900000016");
        AppRunner runner = new AppRunner();
        // storeId "1" is the store named 龙井茶园, whose goods 明前龙井 and 九曲红梅 should both show as rows.
        runner.start(screen("com.midevan.wsnb.ui.shop.activity.StoreMainActivity").putExtra("storeId", "1"));
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "龙井茶园"));
        assertNotNull(Rows.row(runner, "明前龙井"));
        assertNotNull(Rows.row(runner, "九曲红梅"));

        ImageView follow = runner.top().findViewById(R.id.iv_attention);
        // Before any tap the store is not followed, so the plain attention icon shows.
        assertEquals(R.drawable.icon_store_attention, icon(follow));
        runner.tap(follow);
        // The icon changes only once the follow request is answered, so Rows.until waits for it
        // instead of checking at once.
        assertTrue(Rows.until(runner, () -> icon(follow) == R.drawable.icon_store_attentioned));

        // the way into the store's info is a row that says so
        assertTrue(runner.tap("店铺详情 ›") instanceof com.midevan.wsnb.ui.shop.activity.StoreInfoActivity);

        // Started after the follow went through, so the followed-stores list should hold 龙井茶园.
        runner.start(screen("com.midevan.wsnb.ui.mine.activity.MineShopAttentionActivity"));
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "龙井茶园"));
    }

    @Test
    public void unfollowTurnsTheIconBack() throws Exception {
        // A fresh user on store "2": the first tap follows and the second unfollows, each waited
        // for until the icon turns.
        Backend.login("13900000017");
        AppRunner runner = new AppRunner();
        runner.start(screen("com.midevan.wsnb.ui.shop.activity.StoreMainActivity").putExtra("storeId", "2"));
        assertNotNull(Rows.text(runner, "临安山核桃"));
        ImageView follow = runner.top().findViewById(R.id.iv_attention);
        runner.tap(follow);
        assertTrue(Rows.until(runner, () -> icon(follow) == R.drawable.icon_store_attentioned));
        runner.tap(follow);
        assertTrue(Rows.until(runner, () -> icon(follow) == R.drawable.icon_store_attention));
    }
}
