/*
 * Job 20: a keyword typed on the search screen fills the post, user and topic tabs; an empty
 * keyword is refused.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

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

    private static AppRunner search(String word) throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.blog.activity.FarmerSaySearchActivity"));
        ((EditText) runner.top().findViewById(R.id.ed_search)).setText(word);
        runner.click("搜索");
        return runner;
    }

    @Test
    public void aKeywordFillsThePostUserAndTopicTabs() throws Exception {
        AppRunner runner = search("茶");
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("今天开采明前龙井"));
        assertNull(runner.findByText("山核桃晒场一角"));
        runner.click("用户");
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("茶山农场主"));
        runner.click("话题");
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("#春茶开采#"));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        search(" ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
