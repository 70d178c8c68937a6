/*
 * Job 17: tab 2 (农人说) shows the feed with its topics and recommended users; a post opens its
 * detail, and a like raises the post's count in the feed.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.ui.blog.activity.FarmerSayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmerSayFeedTest {

    /** Opens the main screen (agreeing to the consent on a first launch) and its 农人说 tab. */
    static AppRunner openFeed() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.launcherIntent());
        if (runner.findByText("同意") != null) {
            runner.click("同意");
        }
        runner.click("农人说");
        return runner;
    }

    /** The list row (a RecyclerView child) showing this text. */
    static View row(AppRunner runner, String text) {
        View v = runner.findByText(text);
        assertNotNull(text + " not shown; the screen shows " + runner.visibleTexts(), v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void feedShowsPostsTopicsAndUsersAndAPostOpensItsDetail() throws Exception {
        Backend.start();
        AppRunner runner = openFeed();
        assertNotNull(runner.findByText("山核桃晒场一角"));
        assertNotNull(runner.findByText("#春茶开采#"));
        assertNotNull(runner.findByText("茶山农场主"));

        row(runner, "今天开采明前龙井").performClick();
        runner.settle();
        assertTrue(runner.top() instanceof FarmerSayDetailActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("今天开采明前龙井"));
    }

    @Test
    public void aLikeRaisesThePostsCount() throws Exception {
        Backend.login("13900000018");
        AppRunner runner = openFeed();
        TextView count = row(runner, "山核桃晒场一角").findViewById(com.midevan.ymzx.R.id.tv_like_count);
        int before = Integer.parseInt(count.getText().toString());
        count.performClick();
        runner.settle();
        count = row(runner, "山核桃晒场一角").findViewById(com.midevan.ymzx.R.id.tv_like_count);
        assertEquals(String.valueOf(before + 1), count.getText().toString());
    }
}
