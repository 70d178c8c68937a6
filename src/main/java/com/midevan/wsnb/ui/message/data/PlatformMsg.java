/*
 * Plain data holder for one platform message with sender nickname, avatar and status.
 */
package com.midevan.wsnb.ui.message.data;

public class PlatformMsg {

    public int id;
    public String title;
    public String nickname;
    public String content;
    public String avatar_image;
    public int msg_type;
    public int status;
    public String created_at;
}
