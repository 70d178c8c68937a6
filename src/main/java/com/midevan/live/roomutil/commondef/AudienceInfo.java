/*
 * A viewer of a live room, as the room listener's audience callbacks report it.
 */
package com.midevan.live.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;
}
