/*
 * Job 21: the live list shows rooms; a card opens the room, notice or replay by the live's state;
 * in a room a sent chat message shows in its chat list and an empty one is refused.
 */
package com.midevan.wsnb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.live_new.activity.LiveNoticeActivity;
import com.midevan.wsnb.live_new.activity.LiveReplayActivity;
import com.midevan.wsnb.live_new.activity.LiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The main screen (whose home tab routes live cards), then the live list. */
    private static AppRunner openLiveList() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.launcherIntent());
        if (runner.findByText("同意") != null) {
            runner.click("同意");
        }
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.live_new.activity.LiveListActivity"));
        runner.click("精选");
        return runner;
    }

    /** Taps the list card showing this title. */
    private static Activity open(AppRunner runner, String title) throws Exception {
        View v = runner.findByText(title);
        assertNotNull(title + " not shown; the screen shows " + runner.visibleTexts(), v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        return runner.settle();
    }

    private static void send(AppRunner runner, String text) throws Exception {
        runner.top().findViewById(R.id.tv_input).performClick();
        runner.settle();
        View root = runner.top().getWindow().getDecorView();
        ((EditText) root.findViewById(com.midevan.live.R.id.inputText)).setText(text);
        root.findViewById(com.midevan.live.R.id.inputSend).performClick();
        runner.settle();
    }

    private static boolean chatShows(Activity room, String text) {
        ViewGroup chat = room.findViewById(R.id.rv_live_chat);
        for (int i = 0; i < chat.getChildCount(); i++) {
            TextView line = (TextView) ((ViewGroup) chat.getChildAt(i)).getChildAt(0);
            if (line.getText().toString().endsWith(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aLiveCardOpensTheRoomWhereAChatMessageShows() throws Exception {
        Backend.login("13900000022");
        AppRunner runner = openLiveList();
        assertNotNull(runner.findByText("核桃炒制预告"));
        Activity room = open(runner, "茶园直播采茶");
        assertTrue(room instanceof LiveRoomActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("茶山农场主"));

        send(runner, "这茶怎么卖");
        assertTrue(chatShows(room, "这茶怎么卖"));
        send(runner, "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upcomingAndEndedLivesOpenTheNoticeAndTheReplay() throws Exception {
        Backend.login("13900000023");
        AppRunner runner = openLiveList();
        assertTrue(open(runner, "核桃炒制预告") instanceof LiveNoticeActivity);
        runner.top().finish();
        assertTrue(open(runner, "红茶烘焙回放") instanceof LiveReplayActivity);
    }
}
