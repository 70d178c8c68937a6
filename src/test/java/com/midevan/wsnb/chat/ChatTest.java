/*
 * The store's 客服 opens a chat with that store; a text message shows in the chat and,
 * with its last message, in the conversation list.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.blog.Rows;
import com.midevan.wsnb.ui.chat.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The h1400dp qualifier gives the Robolectric screen a height of 1400dp, so the screens open here
 * get a tall window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class ChatTest {

    /**
     * Searches depth-first and returns the first EditText that isShown (it and every ancestor
     * visible), or null if there is none; hidden groups are still walked, but nothing under them
     * counts as shown.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storeServiceOpensAChatAndAMessageReachesTheConversationList() throws Exception {
        Backend.login("13900000024");
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.shop.activity.StoreMainActivity").putExtra("storeId", "1"));
        runner.tap(runner.top().findViewById(R.id.v_store_info));
        // The tap on 客服 returns the screen it opens, which must be the store's chat.
        Activity chat = runner.tap("客服");
        assertTrue(chat.getClass() + " " + runner.visibleTexts(), chat instanceof ChatActivity);
        assertNotNull(runner.findByText("龙井茶园"));

        // There is no null check here: if the chat shows no input field, this throws and fails the
        // test.
        firstEditText(chat.getWindow().getDecorView()).setText("请问明前龙井还有货吗");
        runner.tap("发送");
        // On failure, the message lists the screen's visible texts, so a missing message can be
        // diagnosed.
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "请问明前龙井还有货吗"));

        // A fresh conversation list must show the store's name and the message just sent as its
        // last message.
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.chat.activity.ConversationActivity"));
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "龙井茶园"));
        assertNotNull(Rows.text(runner, "请问明前龙井还有货吗"));
    }
}
