/*
 * Stand-in for Qiyu's IMMessage: a customer-service message.
 */
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public interface IMMessage {
    MsgAttachment getAttachment();

    String getContent();

    long getTime();
}
