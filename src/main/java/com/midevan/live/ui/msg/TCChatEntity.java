/*
 * One line of a live room's chat list: who said it, what, and its kind (0 a chat message, 1 a
 * viewer joining or leaving, 4 a room notice).
 */
package com.midevan.live.ui.msg;

public class TCChatEntity {
    public String senderName;
    public String content;
    public int type;
    public String userId;

    @Override
    public String toString() {
        return "TCChatEntity{type=" + type + ", senderName=" + senderName + ", content=" + content + "}";
    }
}
