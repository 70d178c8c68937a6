/*
 * Tab 2 (农人说) shows the feed with its topics and recommended users; a post opens its
 * detail, and a like raises the post's count in the feed.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.blog.activity.FarmerSayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmerSayFeedTest {

    /** Opens the main screen and its 农人说 tab. */
    static AppRunner openFeed() throws Exception {
        AppRunner runner = new AppRunner();
        ViewPager pager = runner.launch().findViewById(R.id.viewPager);
        runner.tap("农人说");
        // The pager's smooth scroll advances only when drawn, which Robolectric doesn't do: draw it.
        pager.computeScroll();
        pager.computeScroll();
        runner.await();
        return runner;
    }

    private static int likes(AppRunner runner, String post) throws Exception {
        TextView count = Rows.row(runner, post).findViewById(com.midevan.ymzx.R.id.tv_like_count);
        return Integer.parseInt(count.getText().toString());
    }

    @Test
    public void feedShowsPostsTopicsAndUsersAndAPostOpensItsDetail() throws Exception {
        Backend.start();
        AppRunner runner = openFeed();
        assertNotNull(Rows.row(runner, "#春茶开采#"));
        assertNotNull("the feed's post button", runner.findByText("发布说说"));
        assertNotNull(Rows.row(runner, "茶山农场主"));
        Rows.row(runner, "山核桃晒场一角");

        // the author's page header: 茶山农场主 has one fan in the seed
        Activity author = runner.tap(Rows.row(runner, "今天开采明前龙井").findViewById(com.midevan.ymzx.R.id.tv_user_name));
        assertTrue(Rows.until(runner, () -> "1".contentEquals(((TextView) author.findViewById(R.id.tv_fans_count)).getText())));
        author.finish();
        runner.back();

        runner.tap(Rows.row(runner, "今天开采明前龙井"));
        assertTrue(runner.top() instanceof FarmerSayDetailActivity);
        assertNotNull(Rows.row(runner, "今天开采明前龙井"));
    }

    @Test
    public void aLikeRaisesThePostsCountInTheFeedAndTheDetail() throws Exception {
        Backend.login("13900000018");
        AppRunner runner = openFeed();
        int before = likes(runner, "山核桃晒场一角");
        runner.tap(Rows.row(runner, "山核桃晒场一角").findViewById(com.midevan.ymzx.R.id.tv_like_count));
        assertEquals(before + 1, likes(runner, "山核桃晒场一角"));

        runner.tap(Rows.row(runner, "山核桃晒场一角"));
        assertEquals(before + 1, likes(runner, "山核桃晒场一角"));
        // a like doesn't follow the author
        assertEquals("+ 关注", ((TextView) Rows.row(runner, "山核桃晒场一角").findViewById(com.midevan.ymzx.R.id.tv_attention)).getText().toString());
    }
}
