/*
 * Stand-in for TUIKit's message builders: a text message, or a custom message carrying the JSON of
 * one of the app's cards (its "extra" field becomes the summary). Both are sent by the signed-in
 * user; hand them to ChatLayout.sendMessage.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setSelf(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildCustomMessage(String json) {
        MessageInfo info = buildTextMessage("[自定义消息]");
        try {
            info.setExtra(new JSONObject(json).optString("extra", info.getExtra()));
        } catch (JSONException ignored) {
            // Not JSON: the card can't be drawn, the summary stays generic.
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        info.setElement(elem);
        return info;
    }
}
