/*
 * The anchor of a live room, as the room listener's anchor callbacks report it.
 */
package com.midevan.live.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
}
