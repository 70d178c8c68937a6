/*
 * Job 21: the live list shows rooms; a card opens the room, notice or replay by the live's state;
 * in a room the anchor shows and an empty chat message is refused.
 */
package com.midevan.wsnb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The main screen (its home tab routes live cards by state), then the live list's 精选 tab. */
    private static AppRunner openLiveList() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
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
        assertTrue(open(runner, 2) instanceof LiveReplayActivity);
        // the replay starts with the ended live's playback address
        assertNotEquals("视频加载失败,无效地址", ShadowToast.getTextOfLatestToast());
    }
}
