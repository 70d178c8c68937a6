/*
 * Stand-in for TUIKit's ICustomMessage: the fields every custom message JSON shares, its card type
 * and the summary text shown in the conversation list.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class ICustomMessage {
    public int type;
    public String extra;
}
