/*
 * A keyword typed on the search screen fills the post, user and topic tabs; an empty
 * keyword is refused.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FarmerSaySearchTest {

    /**
     * setText replaces whatever the field held, so a second search on the same screen needs no
     * clearing first.
     */
    private static void search(AppRunner runner, String word) throws Exception {
        ((EditText) runner.top().findViewById(R.id.ed_search)).setText(word);
        runner.tap("搜索");
    }

    /** Taps a tab title and lets the pager's scroll finish (it advances only when drawn). */
    private static void tab(AppRunner runner, String title) throws Exception {
        // The pager scrolls only when drawn, so two computeScroll calls move it, and await then
        // runs what the page switch queued.
        runner.tap(title);
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        pager.computeScroll();
        pager.computeScroll();
        runner.await();
    }

    /**
     * The search screen needs no login here: the backend is started and the screen is opened by
     * class name.
     */
    private static AppRunner open() throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.blog.activity.FarmerSaySearchActivity"));
        return runner;
    }

    @Test
    public void aKeywordFillsThePostUserAndTopicTabs() throws Exception {
        AppRunner runner = open();
        // 开采 occurs in one seeded post's text and not in the other's, so the post tab must show
        // the first and lack the second.
        search(runner, "开采");
        assertNotNull(runner.visibleTexts().toString(), Rows.row(runner, "今天开采明前龙井"));
        assertNull(runner.findByText("山核桃晒场一角"));
        tab(runner, "话题");
        // The topic tab is checked the same way: the matching topic is present and the other
        // seeded topic is absent.
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "#春茶开采#"));
        assertNull(runner.findByText("#丰收时刻#"));

        // A new keyword on the same screen refills the tabs, and the user tab then holds the
        // matching user.
        search(runner, "茶山");
        tab(runner, "用户");
        assertNotNull(Rows.row(runner, "茶山农场主"));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        AppRunner runner = open();
        // A single space draws the same toast as an empty field, so blank input counts as empty.
        search(runner, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
