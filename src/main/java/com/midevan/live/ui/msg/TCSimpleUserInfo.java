/*
 * The sender of a live room message: id, nickname and avatar.
 */
package com.midevan.live.ui.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String headPic;

    public TCSimpleUserInfo(String userid, String nickname, String headPic) {
        this.userid = userid;
        this.nickname = nickname;
        this.headPic = headPic;
    }
}
