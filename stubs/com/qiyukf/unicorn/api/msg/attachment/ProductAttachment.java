/*
 * Stand-in for Qiyu's ProductAttachment: a product card inside a service message.
 */
package com.qiyukf.unicorn.api.msg.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public class ProductAttachment implements MsgAttachment {
    private String url;

    public String getUrl() {
        return url;
    }
}
