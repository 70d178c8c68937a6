/*
 * What a live room tells the screen that watches it: errors, the anchor and viewers coming and
 * going, the room closing and the room's text and custom messages; and the callbacks of
 * MLVBLiveRoom's calls.
 */
package com.midevan.live;

import android.os.Bundle;

import com.midevan.live.roomutil.commondef.AnchorInfo;
import com.midevan.live.roomutil.commondef.AudienceInfo;
import com.midevan.live.roomutil.commondef.RoomInfo;

import java.util.ArrayList;

/**
 * None of the methods has a default, so every listener implements them all; of them, MLVBLiveRoom
 * calls onError, onRoomDestroy, onRecvRoomTextMsg and onRecvRoomCustomMsg.
 */
public interface IMLVBLiveRoomListener {

    /**
     * From MLVBLiveRoom, errCode is the player's event code, errMsg that event's description and
     * extraInfo its whole event bundle.
     */
    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /**
     * roomID is the group ID of the entered room; MLVBLiveRoom passes it only when the destroyed
     * group is that room.
     */
    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    /**
     * MLVBLiveRoom forwards it only for the entered room; userName and userAvatar are the sender's
     * name and head picture as IMMessageMgr reports them.
     */
    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    /**
     * cmd names the kind of custom message and message carries its body.
     */
    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    /**
     * Each call answers through exactly one of onError and onSuccess, passed on from
     * IMMessageMgr's callback.
     */
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetRoomListCallback {
        void onError(int errCode, String errInfo);

        /**
         * Holds at most the requested count of rooms, starting at the requested index;
         * MLVBLiveRoom delivers it on the main thread.
         */
        void onSuccess(ArrayList<RoomInfo> roomInfoList);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
