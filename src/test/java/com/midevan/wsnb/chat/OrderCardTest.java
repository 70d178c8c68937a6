/*
 * Jobs 22 and 23: the goods and order cards a store sends show in the chat and the order card
 * opens that order; in the message centre 客服 runs the customer-service stand-in without a crash
 * and an order notice opens its order.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.blog.Rows;
import com.midevan.wsnb.ui.chat.data.ChatMessage;
import com.midevan.wsnb.ui.message.activity.MessageActivity;
import com.midevan.wsnb.ui.message.activity.MessageOrderActivity;
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class OrderCardTest {

    @Test
    public void aStoresGoodsAndOrderCardsShowAndTheOrderCardOpensTheOrder() throws Exception {
        Backend.login("13800000012");
        ChatInfo chat = new ChatInfo();
        chat.setId("store_1");
        chat.setChatName("龙井茶园");
        chat.setType(TIMConversationType.C2C);
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.chat.activity.ChatActivity").putExtra("chatInfo", chat));

        // the store's cards arrive through the IM
        ChatMessage.ChatGoodsMessage goods = new ChatMessage.ChatGoodsMessage();
        goods.type = 1;
        goods.extra = "[商品]";
        goods.goodsName = "明前龙井";
        goods.goodsPrice = "128.0";
        goods.goodsId = 1;
        ConversationManagerKit.getInstance().receiveMessage(chat, MessageInfoUtil.buildCustomMessage(new Gson().toJson(goods)));
        ConversationManagerKit.getInstance().receiveMessage(chat, MessageInfoUtil.buildCustomMessage(
                new Gson().toJson(ChatMessage.buildOrderMsg("明前龙井", "g1.png", "NB1201", 1201, "1"))));
        runner.await();
        assertNotNull(runner.visibleTexts().toString(), Rows.text(runner, "¥128.0"));

        Activity order = runner.tap("订单编号：NB1201");
        assertTrue(order.getClass().getName(), order instanceof OrderDetailActivity);
        assertNotNull(runner.visibleTexts().toString(), Rows.row(runner, "明前龙井"));
    }

    @Test
    public void serviceRunsAndAnOrderNoticeOpensItsOrder() throws Exception {
        Backend.login("13800000012");
        AppRunner runner = new AppRunner();
        Activity centre = runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.message.activity.MessageActivity"));
        runner.tap(centre.findViewById(R.id.ltrl_kf));
        assertTrue(runner.top() instanceof MessageActivity);

        assertTrue(runner.tap(centre.findViewById(R.id.ltrl_order)) instanceof MessageOrderActivity);
        Activity order = runner.tap(Rows.row(runner, "物流单号 SF1201").findViewById(com.lxj.xpopup.R.id.linear));
        assertTrue(order.getClass().getName(), order instanceof OrderDetailActivity);
        assertNotNull(runner.visibleTexts().toString(), Rows.row(runner, "明前龙井"));
    }
}
