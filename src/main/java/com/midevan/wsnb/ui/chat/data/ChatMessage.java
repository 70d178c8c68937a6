/*
 * Custom chat message payloads built on the IM kit's ICustomMessage: goods cards, address cards
 * and order cards. Only order cards have a factory here. It sets the inherited type to 3 and extra
 * to a fixed bracketed label, then copies the order details into the card.
 */
package com.midevan.wsnb.ui.chat.data;

import com.tencent.qcloud.tim.uikit.modules.message.ICustomMessage;

import java.util.List;

public class ChatMessage {

    /**
     * The ordersn argument lands in purchase_sn and supplier in suppliers_id; type and extra are
     * the same for every order card.
     */
    public static ChatOrderMessage buildOrderMsg(String goodsName, String imageUrl, String ordersn, int orderId, String supplier) {
        ChatOrderMessage msg = new ChatOrderMessage();
        msg.type = 3;
        msg.extra = "[订单消息]";
        msg.goodsName = goodsName;
        msg.imageUrl = imageUrl;
        msg.purchase_sn = ordersn;
        msg.suppliers_id = supplier;
        msg.orderId = orderId;
        return msg;
    }

    public static class ChatGoodsMessage extends ICustomMessage {
        public String goodsName;
        public String imageUrl;
        public String goodsPrice;
        public List<String> tags;
        public int goodsId;

    }

    public static class ChatAddressMessage extends ICustomMessage {
        public String userName;
        public String userPhoneNumber;
        public String address;
    }

    public static class ChatOrderMessage extends ICustomMessage {
        public String goodsName;
        public String imageUrl;
        public String purchase_sn;
        public String suppliers_id;
        public int orderId;
    }


}
