/*
 * A live room that has members: its id and how many are in it.
 */
package com.midevan.live.roomutil.commondef;

public class RoomInfo {
    public String roomID;
    public int audiencesCount;

    public RoomInfo(String roomID, int audiencesCount) {
        this.roomID = roomID;
        this.audiencesCount = audiencesCount;
    }
}
