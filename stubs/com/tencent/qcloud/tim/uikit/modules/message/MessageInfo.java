/*
 * Stand-in for TUIKit's MessageInfo: one chat message. The element is a TIMCustomElem for the
 * app's cards and null for text; extra is the text, or the card's summary.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;

public class MessageInfo {
    private String fromUser;
    private boolean self;
    private long msgTime = System.currentTimeMillis();
    private TIMElem element;
    private String extra;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public TIMElem getElement() {
        return element;
    }

    public void setElement(TIMElem element) {
        this.element = element;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
