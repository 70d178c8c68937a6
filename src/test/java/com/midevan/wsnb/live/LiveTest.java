/*
 * The live list shows rooms; a card opens the room, notice or replay by the live's state;
 * in a room the anchor shows and an empty chat message is refused; the replay plays the ended live's
 * address.
 */
package com.midevan.wsnb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.blog.Rows;
import com.midevan.wsnb.live_new.activity.LiveNoticeActivity;
import com.midevan.wsnb.live_new.activity.LiveReplayActivity;
import com.midevan.wsnb.live_new.activity.LiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The main screen (its home tab routes live cards by state), then the live list's 精选 tab. */
    private static AppRunner openLiveList() throws Exception {
        // the app's permission helper asks for storage too: the user allowed it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner runner = new AppRunner();
        runner.launch();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.live_new.activity.LiveListActivity"));
        runner.tap("精选");
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        pager.computeScroll();
        pager.computeScroll();
        runner.await();
        return runner;
    }

    /** Taps the card of the list's n-th live (seed order: on air, upcoming, ended). */
    private static Activity open(AppRunner runner, int n) throws Exception {
        RecyclerView list = (RecyclerView) Rows.row(runner, "茶山农场主").getParent();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(3, adapter.getData().size());
        list.scrollToPosition(n + adapter.getHeaderLayoutCount());
        runner.idle(50);
        return runner.tap(list.findViewHolderForAdapterPosition(n + adapter.getHeaderLayoutCount()).itemView);
    }

    /** The server's details of a live's room, as the room screens fetch them. */
    static JsonObject roomInfo(String liveId, String roomId) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Backend.start().url()
                + "consumer/tradeLiveActivityFrontController/selectLiveChatInfo?activityId=" + liveId + "&roomId=" + roomId).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Whether the video view plays this address: the player's (pictureless) surface there is described by it. */
    static boolean plays(View videoView, String url) {
        ArrayList<View> found = new ArrayList<>();
        videoView.findViewsWithText(found, url, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !found.isEmpty();
    }

    private static void send(AppRunner runner, String text) throws Exception {
        runner.tap(runner.top().findViewById(R.id.tv_input));
        View root = runner.top().getWindow().getDecorView();
        ((EditText) root.findViewById(com.midevan.live.R.id.inputText)).setText(text);
        runner.tap(root.findViewById(com.midevan.live.R.id.inputSend));
    }

    @Test
    public void aLiveCardOpensTheRoomWithItsAnchorAndAnEmptyMessageIsRefused() throws Exception {
        Backend.login("13900000022");
        AppRunner runner = openLiveList();
        Activity room = open(runner, 0);
        assertTrue(room.getClass().getName(), room instanceof LiveRoomActivity);
        TextView anchor = room.findViewById(R.id.tv_anchor_name);
        assertTrue(Rows.until(runner, () -> "茶山农场主".contentEquals(anchor.getText())));

        // an empty message is refused (LiveRoomTest sends real ones)
        send(runner, "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upcomingAndEndedLivesOpenTheNoticeAndTheReplay() throws Exception {
        Backend.login("13900000023");
        AppRunner runner = openLiveList();
        assertTrue(open(runner, 1) instanceof LiveNoticeActivity);
        runner.top().finish();
        runner.back();
        Activity replay = open(runner, 2);
        assertTrue(replay instanceof LiveReplayActivity);
        // the replay plays the address the server gives the ended live
        String playback = roomInfo("l3", "r3").getAsJsonObject("tradeLiveActivityDto").get("playbackUrl").getAsString();
        assertTrue(Rows.until(runner, () -> plays(replay.findViewById(R.id.live_cloud_view_main), playback)));
    }
}
