/*
 * Plain holders for a push payload and its sender, public fields only.
 */
package com.midevan.wsnb.ui.chat.data;

public class PushInfo {

    public String ext;
    public int type;

    public static class Sender {
        public String senderId;
        public String nickname;
        public int type;
    }
}
