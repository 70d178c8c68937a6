/*
 * The conversation list's header shows the unread counts per category; the order list
 * shows its notices and reading it clears its count.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.blog.Rows;
import com.midevan.wsnb.ui.message.activity.MessageOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MessageCentreTest {

    @Test
    public void countsShowPerCategoryAndReadingTheOrderListClearsItsCount() throws Exception {
        Backend.login("13800000002");
        AppRunner runner = new AppRunner();
        Activity list = runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.chat.activity.ConversationActivity"));
        // The header counts arrive after the screen starts, so this polls with Rows.until,
        // checking that the badge exists before reading that it shows 2.
        assertTrue(Rows.until(runner, () -> list.findViewById(R.id.txtOrderNum) != null
                && "2".contentEquals(((TextView) list.findViewById(R.id.txtOrderNum)).getText())));
        // This is read only after the order count shows, on the assumption that both counts came
        // in the same answer.
        assertEquals("1", ((TextView) list.findViewById(R.id.txtPlatformNum)).getText().toString());
        // The login prompt stays hidden for a logged-in user.
        assertFalse("no 登录 while logged in", list.findViewById(R.id.tv_login).isShown());

        // The order category opens the order notices, which show the goods and the order number.
        Activity top = runner.tap(list.findViewById(R.id.viewOrder));
        assertTrue(top instanceof MessageOrderActivity);
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "九曲红梅"));
        assertNotNull(Rows.row(runner, "订单编号 NB0002"));

        // Finishing the order list and going back returns to the conversation list, where reading
        // the notices must hide the order badge (GONE, not just a zero).
        top.finish();
        runner.back();
        assertTrue(Rows.until(runner, () -> list.findViewById(R.id.txtOrderNum).getVisibility() == View.GONE));

        // The platform category must still open, showing its notice.
        runner.tap(list.findViewById(R.id.viewPlatform));
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "春茶节开幕"));
    }
}
