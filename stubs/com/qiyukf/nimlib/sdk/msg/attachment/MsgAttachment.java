/*
 * Stand-in for Qiyu's MsgAttachment: what a service message carries besides text.
 */
package com.qiyukf.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
