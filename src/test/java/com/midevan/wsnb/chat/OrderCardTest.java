/*
 * The goods and order cards a store sends show in the chat and open that goods
 * and that order; the order's 客服 sends it to the service chat as a card that opens it again; in
 * the message centre 客服 runs the customer-service stand-in without a crash and an order notice
 * opens its order.
 */
package com.midevan.wsnb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.blog.Rows;
import com.midevan.wsnb.ui.chat.data.ChatMessage;
import com.midevan.wsnb.ui.homestay.dialog.BottomActionSheetExtensionsKt;
import com.midevan.wsnb.ui.message.activity.MessageActivity;
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity;
import com.midevan.wsnb.ui.message.activity.MessageOrderActivity;
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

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
        Activity goodsPage = runner.tap("¥128.0");
        assertTrue(goodsPage.getClass().getName(), goodsPage instanceof FarmGoodsDetailActivity);
        assertEquals("1", goodsPage.getIntent().getStringExtra("goodsId"));
        runner.pressBack();

        Activity order = runner.tap("订单编号：NB1201");
        assertTrue(order.getClass().getName(), order instanceof OrderDetailActivity);
        assertNotNull(runner.visibleTexts().toString(), Rows.row(runner, "明前龙井"));

        // 客服 hands the order to the service chat as a product card (sent here as its tap sends it:
        // the tap needs the order's supplierId, which the backend doesn't give); the chat (Qiyu, a
        // plain stand-in) shows no page, so the card's link is taken from it and tapped as the chat
        // would: the app's link handler opens the order
        BottomActionSheetExtensionsKt.showOfficialDialog((BaseActivity) order, order.getIntent().getStringExtra("orderId"),
                "明前龙井", "128.0", "g1.png", "NB1201", "1", "已发货", "2026-12-01");
        Field field = Unicorn.class.getDeclaredField("options");
        field.setAccessible(true);
        YSFOptions options = (YSFOptions) field.get(null);
        Object card = options.imPageViewConfig.adViewProvider;
        String link = null;
        for (Field f : card.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (String.valueOf(f.get(card)).startsWith("http")) {
                link = (String) f.get(card);
            }
        }
        options.onMessageItemClickListener.onURLClicked(order, link);
        Activity linked = runner.await();
        assertTrue(linked.getClass().getName(), linked instanceof OrderDetailActivity && linked != order);
        assertEquals("1201", linked.getIntent().getStringExtra("orderId"));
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
