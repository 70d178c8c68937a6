/*
 * Ticket and travel goods: a ticket shows its pictures, its tickets with their prices, its
 * practical information, the store's coupons and its address (navigation asks for a map app when
 * none is installed); a travel goods shows its itinerary; both are collected and shared.
 */
package com.midevan.wsnb.travel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketTravelTest {

    private static final String MOBILE = "13900000911";

    /** Opens the goods screen the app opens for a goods of that kind, once its name shows. */
    static void open(AppRunner runner, String activity, String goodsId, String name) throws Exception {
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.newgoods.activity." + activity).putExtra("goodsId", goodsId));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains(name)));
    }

    /** Collects the goods (the user's collection on the server then holds it), then shares it: the share sheet offers WeChat. */
    static void collectAndShare(AppRunner runner, String goodsId) throws Exception {
        Ui.tapId(runner, R.id.iv_collect);
        ReplacementServer server = Backend.start();
        assertTrue(Ui.await(runner, () -> server.userJson(MOBILE).matches(".*\"collects\":\\[[^]]*\"" + goodsId + "\".*")));
        Ui.tapId(runner, R.id.iv_share);
        runner.await();
        View share = Ui.dialog(runner, "ShareDialog");
        assertNotNull(share);
        assertNotNull(Ui.find(share, "微信好友"));
    }

    @Test
    public void ticketAndTravelGoodsShowTheirOffersAndAreCollectedAndShared() throws Exception {
        Backend.login(MOBILE);
        AppRunner runner = new AppRunner();
        runner.launch();

        open(runner, "TicketGoodsDetailActivity", "21", "龙井茶园门票");
        Ui.await(runner, () -> Ui.texts(runner).contains("满100.0减10.0"));
        List<String> texts = Ui.texts(runner);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1/1", "成人票", "¥ 50.00", "儿童票", "¥ 25.00",
                "开放时间", "08:00-17:00 ", "满100.0减10.0", "杭州市西湖区龙井村")));
        // name, tickets and info come before the recommendations
        assertTrue(runner.top().findViewById(R.id.layout_ticket_buy).getTop() < runner.top().findViewById(R.id.layout_guess_like).getTop());
        Ui.tapId(runner, R.id.ll_address);
        assertTrue(Ui.toast(runner, "请先下载地图导航类APP"));
        collectAndShare(runner, "21");

        open(runner, "TravelGoodsDetailActivity", "31", "西湖茶乡一日游");
        assertTrue(Ui.texts(runner).containsAll(Arrays.asList("1/1", "¥ 199.00", "上午", "龙井村采茶、品茶", "下午", "九溪十八涧徒步")));
        collectAndShare(runner, "31");
        assertTrue("the travel page's heart shows it collected", runner.top().findViewById(R.id.iv_collect).isSelected());

        // the collected ticket again: un-collecting succeeds and the heart empties
        open(runner, "TicketGoodsDetailActivity", "21", "龙井茶园门票");
        org.robolectric.shadows.ShadowToast.reset();
        Ui.tapId(runner, R.id.iv_collect);
        assertTrue(Ui.toast(runner, "操作成功"));
        assertFalse(runner.top().findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void aMissingTicketsHeartDoesNothing() throws Exception {
        Backend.login(MOBILE);
        AppRunner runner = new AppRunner();
        runner.launch();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.newgoods.activity.TicketGoodsDetailActivity").putExtra("goodsId", "999"));
        assertTrue(Ui.toast(runner, "商品不存在"));
        Ui.tapId(runner, R.id.iv_collect);
        assertFalse(Backend.start().userJson(MOBILE).contains("999"));
    }
}
