/*
 * Inside the lives: in a room a sent chat message shows in the room's chat and reaches the
 * anchor, the anchor's message shows, a like raises the count, following toggles, a muted viewer's
 * message is refused, and the anchor ending the live opens the finish screen; an upcoming live's
 * remind toggle is kept by the server; the anchor page lists the anchor's lives and its follow
 * reaches the room; the room plays the stream address the server gives it in its video view; a
 * viewer who has not allowed the room's permissions yet can answer their request.
 */
package com.midevan.wsnb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midevan.live.roomutil.im.IMMessageMgr;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.blog.Rows;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.live_new.activity.LiveAudienceFinishActivity;
import com.midevan.wsnb.live_new.activity.LiveCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveRoomTest {

    /** Opens the on-air room l1 of a viewer who has granted the app's permissions. */
    private static Activity room(AppRunner runner) throws Exception {
        // the app's permission helper asks again for all that earlier screens asked for: the user allowed them
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.live_new.activity.LiveRoomActivity").putExtra("live_room_id", "r1").putExtra("liveId", "l1"));
        return runner.await();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chatLikesFollowAndTheLivesEndInARoom() throws Exception {
        Backend.login("13900000031");
        List<String> heard = new ArrayList<>();
        IMMessageMgr anchor = new IMMessageMgr();
        anchor.setIMMessageListener(new IMMessageMgr.IMMessageListener() {
            public void onGroupTextMessage(String group, String sender, String name, String pic, String message) {
                heard.add(message);
            }

            public void onGroupCustomMessage(String group, String sender, String name, String pic, String cmd, String message) {
            }

            public void onGroupDestroyed(String group) {
            }
        });
        anchor.login("anchor_3", "茶山农场主", null, null);
        anchor.joinGroup("r1", null);
        AppRunner runner = new AppRunner();
        Activity room = room(runner);

        runner.tap(room.findViewById(R.id.tv_input));
        View input = runner.top().getWindow().getDecorView();
        ((EditText) input.findViewById(com.midevan.live.R.id.inputText)).setText("明前龙井怎么卖");
        runner.tap(input.findViewById(com.midevan.live.R.id.inputSend));
        assertNotNull(Rows.row(runner, "明前龙井怎么卖"));
        assertEquals("[明前龙井怎么卖]", heard.toString());
        anchor.sendGroupTextMessage("今天刚采的", null);
        assertNotNull(Rows.row(runner, "今天刚采的"));

        assertTrue(Rows.until(runner, () -> text(room, R.id.tv_like_count).length() > 0));
        int likes = Integer.parseInt(text(room, R.id.tv_like_count));
        runner.tap(room.findViewById(R.id.iv_like));
        assertEquals(String.valueOf(likes + 1), text(room, R.id.tv_like_count));

        runner.tap(room.findViewById(R.id.tv_attention));
        assertEquals("已关注", text(room, R.id.tv_attention));

        // a viewer the anchor mutes is told so and the message is not shown
        anchor.setForbidden(UserInfoManager.getInstance().getUserInfo().getUserInfo().identify, true, null);
        runner.tap(room.findViewById(R.id.tv_input));
        input = runner.top().getWindow().getDecorView();
        ((EditText) input.findViewById(com.midevan.live.R.id.inputText)).setText("还有货吗");
        runner.tap(input.findViewById(com.midevan.live.R.id.inputSend));
        assertEquals("你已被禁言，消息发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals("[明前龙井怎么卖]", heard.toString());

        anchor.destroyGroup(null);
        runner.await();
        assertTrue(runner.top().getClass().getName(), runner.top() instanceof LiveAudienceFinishActivity);
    }

    @Test
    public void aViewerWhoHasNotAllowedYetCanAnswerThePermissionRequest() throws Exception {
        Backend.login("13900000034");
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.live_new.activity.LiveRoomActivity").putExtra("live_room_id", "r1").putExtra("liveId", "l1"));
        runner.await();
        // the app's permission dialog: its button has a word, so the request can be answered
        TextView answer = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_click);
        assertEquals("去授权", answer.getText().toString());
    }

    @Test
    public void theRemindOfAnUpcomingLiveIsKept() throws Exception {
        Backend.login("13900000032");
        Intent notice = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.live_new.activity.LiveNoticeActivity").putExtra("roomId", "r2").putExtra("liveId", "l2");
        AppRunner runner = new AppRunner();
        runner.start(notice);
        assertNotNull(runner.waitForText("核桃炒制预告"));
        runner.tap("开播提醒");
        assertNotNull(runner.findByText("取消提醒"));
        runner.top().finish();
        runner.start(notice);
        assertNotNull(runner.waitForText("取消提醒"));
    }

    @Test
    public void theAnchorPageListsTheLivesAndItsFollowReachesTheRoom() throws Exception {
        Backend.login("13900000033");
        AppRunner runner = new AppRunner();
        Activity room = room(runner);
        assertTrue(Rows.until(runner, () -> "茶山农场主".equals(text(room, R.id.tv_anchor_name))));
        String pullUrl = LiveTest.roomInfo("l1", "r1").get("pullUrl").getAsString();
        assertTrue(Rows.until(runner, () -> LiveTest.plays(room.findViewById(R.id.live_cloud_view_main), pullUrl)));
        assertEquals("the header reads over the dark video", android.graphics.Color.WHITE,
                ((TextView) room.findViewById(R.id.tv_anchor_name)).getCurrentTextColor());
        Activity center = runner.tap(room.findViewById(R.id.iv_anchor_avatar));
        assertTrue(center instanceof LiveCenterActivity);
        assertNotNull(Rows.row(runner, "茶园直播采茶"));
        assertNotNull(Rows.row(runner, "核桃炒制预告"));
        runner.tap(center.findViewById(R.id.followIv));
        assertEquals("已关注", text(center, R.id.followIv));
        center.finish();
        runner.back();
        assertEquals("已关注", text(room, R.id.tv_attention));
    }
}
