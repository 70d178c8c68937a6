/*
 * Job 23: the conversation list's header shows the unread counts per category; the order list
 * shows its notices and reading it clears its count.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.message.activity.MessageOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void countsShowPerCategoryAndReadingTheOrderListClearsItsCount() throws Exception {
        Backend.login("13800000002");
        AppRunner runner = new AppRunner();
        Activity list = runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.chat.activity.ConversationActivity"));
        TextView orders = list.findViewById(R.id.txtOrderNum);
        assertEquals("2", orders.getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.txtPlatformNum)).getText().toString());

        list.findViewById(R.id.viewOrder).performClick();
        Activity top = runner.settle();
        assertTrue(top instanceof MessageOrderActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("九曲红梅"));
        assertNotNull(runner.findByText("物流单号 SF1002"));

        top.finish();
        runner.settle();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.chat.activity.ConversationActivity"));
        assertEquals(View.GONE, runner.top().findViewById(R.id.txtOrderNum).getVisibility());
    }
}
