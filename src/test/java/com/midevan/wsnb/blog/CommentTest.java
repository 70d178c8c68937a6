/*
 * A post's comment sheet lists its comments; a new comment appears and the count rises;
 * an empty comment is refused.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The two tests log in with different numbers and open different posts from the seeded feed, then
 * work through the same sheet and input dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** Opens the detail of the post with this text and taps its comment count. */
    private static AppRunner openComments(String post) throws Exception {
        AppRunner runner = new AppRunner();
        // The detail screen is started by class name with an empty Intent; Rows.row then polls up
        // to ten times, half a second apart, for a list row holding the post's text.
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.blog.activity.FarmerSayDetailActivity"));
        // The tap goes to the tv_comment view inside that post's own row, so it is this post's
        // comment count that opens the sheet.
        runner.tap(Rows.row(runner, post).findViewById(R.id.tv_comment));
        return runner;
    }

    /** Taps the sheet's input line and sends the text from the input dialog. */
    private static void send(AppRunner runner, String text) throws Exception {
        // The heading alone does not hold tv_input, so this climbs to the first ancestor that does
        // and treats that as the sheet.
        View sheet = title(runner);
        while (sheet.findViewById(R.id.tv_input) == null) {
            sheet = (View) sheet.getParent();
        }
        runner.tap(sheet.findViewById(R.id.tv_input));
        // The field is found by climbing from the send button until an ancestor's subtree holds
        // tv_input, so it is the input dialog's own field and not the sheet's line.
        EditText input = null;
        for (View v = runner.findByText("发送"); input == null; v = (View) v.getParent()) {
            input = v.findViewById(R.id.tv_input);
        }
        input.setText(text);
        runner.tap("发送");
    }

    /**
     * The heading is the first visible text ending in 条评论, which puts the comment count in front
     * of that suffix.
     */
    private static TextView title(AppRunner runner) {
        for (String t : runner.visibleTexts()) {
            if (t.endsWith("条评论")) {
                return (TextView) runner.findByText(t);
            }
        }
        // The message lists every visible text, so a failure shows which screen was up instead of
        // the sheet.
        throw new AssertionError("no comment sheet; the screen shows " + runner.visibleTexts());
    }

    @Test
    public void sheetListsCommentsAndANewCommentRaisesTheCount() throws Exception {
        Backend.login("13900000019");
        AppRunner runner = openComments("今天开采明前龙井");
        assertNotNull(runner.findByText("茶叶看着真嫩"));
        assertNotNull("a comment's reply control", runner.findByText("回复"));
        // For a heading such as 3条评论, dropping the suffix leaves 3, so after one sent comment the
        // heading must read 4条评论.
        int before = Integer.parseInt(title(runner).getText().toString().replace("条评论", ""));

        send(runner, "想买一斤");
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("想买一斤"));
        assertEquals((before + 1) + "条评论", title(runner).getText().toString());
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        Backend.login("13900000020");
        AppRunner runner = openComments("山核桃晒场一角");
        send(runner, "");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The send button can still be found, which shows the input dialog stays open after the
        // refusal.
        assertNotNull(runner.findByText("发送"));
    }
}
