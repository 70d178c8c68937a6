/*
 * The viewer's live room, one per app: signs in to the room's IM layer, enters a room, carries its
 * chat (text messages and custom commands) and its mute list through IMMessageMgr and hands the
 * room's messages and its end to the listener. The room's video is shown by a plain renderer in the
 * given TXCloudVideoView, a view naming the room: the LiteAV player needs native code and a room
 * service to give a room's play address, neither of which is had here.
 */
package com.midevan.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midevan.live.roomutil.commondef.LoginInfo;
import com.midevan.live.roomutil.commondef.RoomInfo;
import com.midevan.live.roomutil.im.IMMessageMgr;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MLVBLiveRoom {

    private static MLVBLiveRoom instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IMMessageMgr imMessageMgr = new IMMessageMgr();
    private IMLVBLiveRoomListener listener;
    private String roomID;
    private TXCloudVideoView videoView;
    private TextView renderer;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom(context);
        }
        return instance;
    }

    private MLVBLiveRoom(Context context) {
        imMessageMgr.setIMMessageListener(new IMMessageMgr.IMMessageListener() {
            @Override
            public void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message) {
                if (listener != null && groupID.equals(roomID)) {
                    listener.onRecvRoomTextMsg(groupID, senderID, userName, headPic, message);
                }
            }

            @Override
            public void onGroupCustomMessage(String groupID, String senderID, String userName, String headPic, String cmd, String message) {
                if (listener != null && groupID.equals(roomID)) {
                    listener.onRecvRoomCustomMsg(groupID, senderID, userName, headPic, cmd, message);
                }
            }

            @Override
            public void onGroupDestroyed(String groupID) {
                if (listener != null && groupID.equals(roomID)) {
                    listener.onRoomDestroy(groupID);
                }
            }
        });
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        imMessageMgr.login(loginInfo.userID, loginInfo.userName, loginInfo.userAvatar, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                callback.onSuccess();
            }
        });
    }

    public void logout() {
        stopRender();
        roomID = null;
        imMessageMgr.logout();
    }

    /** The rooms that have members, from index, at most count of them. */
    public void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        ArrayList<RoomInfo> rooms = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> group : IMMessageMgr.getGroups().entrySet()) {
            if (i++ >= index && rooms.size() < count) {
                rooms.add(new RoomInfo(group.getKey(), group.getValue()));
            }
        }
        handler.post(() -> callback.onSuccess(rooms));
    }

    public void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        imMessageMgr.joinGroup(roomID, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                MLVBLiveRoom.this.roomID = roomID;
                startRender(view, roomID);
                callback.onSuccess();
            }
        });
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        stopRender();
        roomID = null;
        imMessageMgr.quitGroup(new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                callback.onSuccess();
            }
        });
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        imMessageMgr.sendGroupTextMessage(message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                callback.onSuccess();
            }
        });
    }

    /** The callback may be null. */
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        imMessageMgr.sendGroupCustomMessage(cmd, message, callback == null ? null : new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                callback.onSuccess();
            }
        });
    }

    public void getForbidden(TIMValueCallBack<List<TIMUserProfile>> callback) {
        imMessageMgr.getForbidden(callback);
    }

    public void setForbidden(String userId, boolean isSilence, IMMessageMgr.Callback callback) {
        imMessageMgr.setForbidden(userId, isSilence, callback);
    }

    private void startRender(TXCloudVideoView view, String roomID) {
        stopRender();
        if (view == null) {
            return;
        }
        renderer = new TextView(view.getContext());
        renderer.setBackgroundColor(Color.BLACK);
        renderer.setTextColor(Color.WHITE);
        renderer.setGravity(Gravity.CENTER);
        renderer.setText("直播中 · " + roomID);
        view.addView(renderer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        videoView = view;
    }

    private void stopRender() {
        if (videoView != null) {
            videoView.removeView(renderer);
        }
        videoView = null;
        renderer = null;
    }
}
