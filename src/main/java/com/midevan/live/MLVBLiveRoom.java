/*
 * The viewer's live room, one per app: signs in to the room's IM layer, enters a room, carries its
 * chat (text messages and custom commands) and its mute list through IMMessageMgr and hands the
 * room's messages and its end to the listener. The entered room's play address (its pullUrl, which
 * the app's server gives with the room's details) plays through the live player into the given
 * TXCloudVideoView; the player's error (the stream can't play) goes to the listener's onError.
 */
package com.midevan.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.midevan.live.roomutil.commondef.LoginInfo;
import com.midevan.live.roomutil.commondef.RoomInfo;
import com.midevan.live.roomutil.im.IMMessageMgr;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * roomID and videoView mark the entered room, playUrls collects addresses and player is the
 * running player. Playback starts once the entered room and its address are both known, whichever
 * of enterRoom and setPlayUrl supplies the second; exitRoom and logout stop it and clear the room.
 */
public class MLVBLiveRoom {

    /**
     * Built lazily by sharedInstance and kept for the life of the process.
     */
    private static MLVBLiveRoom instance;

    /**
     * Bound to the main looper; getRoomList posts its result through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IMMessageMgr imMessageMgr = new IMMessageMgr();
    private IMLVBLiveRoomListener listener;
    /**
     * Null while no room is entered; incoming group messages are matched against it.
     */
    private String roomID;
    /** Each room's play address, as far as the app has been given it. */
    private final Map<String, String> playUrls = new HashMap<>();
    private TXCloudVideoView videoView;
    private TXLivePlayer player;

    /**
     * Synchronized, so two threads' first calls still build one instance; later calls return it
     * whatever context they pass.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom(context);
        }
        return instance;
    }

    private MLVBLiveRoom(Context context) {
        // Registered once, for the whole life of the instance, so it filters by the current roomID
        // rather than being replaced per room.
        imMessageMgr.setIMMessageListener(new IMMessageMgr.IMMessageListener() {
            @Override
            public void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message) {
                // equals is false while roomID is null, so messages arriving after exitRoom or
                // logout are dropped.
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
                // Only the end of the entered room is reported; other groups' ends are ignored.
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

    /** The room's play address; plays it if the room is the one entered. */
    public void setPlayUrl(String roomID, String playUrl) {
        // Stored even for a room not entered, so a later enterRoom finds it; a second address for
        // the same room replaces the first.
        playUrls.put(roomID, playUrl);
        if (roomID.equals(this.roomID)) {
            startPlay();
        }
    }

    public void logout() {
        // Playback stops before the view is dropped, so the player does not keep drawing into it.
        stopPlay();
        videoView = null;
        roomID = null;
        // playUrls is kept, so addresses given before logout still apply to rooms entered
        // afterwards.
        imMessageMgr.logout();
    }

    /** The rooms that have members, from index, at most count of them. */
    public void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        ArrayList<RoomInfo> rooms = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> group : IMMessageMgr.getGroups().entrySet()) {
            // i counts every group, skipped ones too; with index 2 and count 3 over ten groups,
            // the third to fifth in the map's iteration order are taken and the rest are walked
            // but not added.
            if (i++ >= index && rooms.size() < count) {
                rooms.add(new RoomInfo(group.getKey(), group.getValue()));
            }
        }
        // Posted even though the list is ready, so the callback always runs later, on the main
        // thread.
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
                // roomID is set only after joinGroup succeeds; until then the new room's messages
                // are dropped.
                MLVBLiveRoom.this.roomID = roomID;
                videoView = view;
                // Plays now if setPlayUrl already gave the address; otherwise setPlayUrl starts it
                // when the address comes.
                startPlay();
                callback.onSuccess();
            }
        });
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // Playback and room are cleared before quitGroup answers, so even when quitting fails
        // nothing plays and no messages are forwarded.
        stopPlay();
        videoView = null;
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
        // A null callback passes null on to IMMessageMgr instead of a wrapper that would call into
        // null.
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

    /**
     * Passed straight to IMMessageMgr; the result arrives in the IM SDK's own callback type.
     */
    public void getForbidden(TIMValueCallBack<List<TIMUserProfile>> callback) {
        imMessageMgr.getForbidden(callback);
    }

    public void setForbidden(String userId, boolean isSilence, IMMessageMgr.Callback callback) {
        imMessageMgr.setForbidden(userId, isSilence, callback);
    }

    /** Plays the entered room's address into its view, once both are known. */
    private void startPlay() {
        // Stopping first means a repeat call, such as a second setPlayUrl for the entered room,
        // replaces the player instead of running two.
        stopPlay();
        String playUrl = playUrls.get(roomID);
        // With either missing nothing plays; the later of enterRoom and setPlayUrl finds both and
        // starts it.
        if (videoView == null || playUrl == null) {
            return;
        }
        player = new TXLivePlayer(videoView.getContext());
        player.setPlayerView(videoView);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // Only the network-disconnect event reaches the listener; every other player event
                // is ignored.
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT && listener != null) {
                    listener.onError(event, param.getString(TXLiveConstants.EVT_DESCRIPTION), param);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        // An address starting with rtmp is played as RTMP; any other, such as an http address, is
        // played as FLV.
        player.startPlay(playUrl, playUrl.startsWith("rtmp") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    private void stopPlay() {
        if (player != null) {
            // The listener is cleared first, so the stopped player's events no longer reach
            // onError.
            player.setPlayListener(null);
            player.stopPlay(true);
        }
        // Nulled so the next startPlay or stopPlay does not touch the stopped player.
        player = null;
    }
}
