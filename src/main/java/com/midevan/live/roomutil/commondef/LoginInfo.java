/*
 * Who signs in to the live room: the IM app id, the user's id, name and avatar, and the user's
 * signature for the IM service.
 */
package com.midevan.live.roomutil.commondef;

public class LoginInfo {
    public int sdkAppID;
    public String userID;
    public String userName;
    public String userAvatar;
    public String userSig;

    public LoginInfo(int sdkAppID, String userID, String userName, String userAvatar, String userSig) {
        this.sdkAppID = sdkAppID;
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userSig = userSig;
    }
}
