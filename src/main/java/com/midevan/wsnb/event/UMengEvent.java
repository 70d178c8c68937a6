/*
 * Reports shopping and page-visit analytics events through MobclickAgent. Every static method
 * first calls isClose and returns early when it is true. Otherwise it either sends a bare event id
 * with onEvent, or packs its string arguments into a new HashMap and sends that with
 * onEventObject. Because isClose always returns false, every call is reported. The event ids and
 * map keys are literal strings, and they are what the analytics backend groups data by.
 */
package com.midevan.wsnb.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMengEvent {

    /**
     * 添加购物车
     *
     * @param context
     * @param goodsName 商品名称
     * @param goodsId   商品id
     * @param count     商品数量
     */

    public static void addCart(Context context, String goodsId, String goodsName, String count) {
        if (isClose()) {
            return;
        }
        // A new map on each call, so separate calls never share parameters.
        Map<String, Object> map = new HashMap<>();

        map.put("goodsName", goodsName);
        map.put("goodsId", goodsId);
        map.put("count", count);
        // Sent under the id "addChart", which differs from the method name; count travels as a
        // string, not a number.
        MobclickAgent.onEventObject(context, "addChart", map);
    }


    /**
     * 挑选入口
     *
     * @param context
     */

    public static void buyNow(Context context) {
        if (isClose()) {
            return;
        }
        // No parameters are attached, so this event carries only its id.
        MobclickAgent.onEvent(context, "buyNow");
    }

    /**
     * 立即购买或购物车结算下单
     *
     * @param context
     */

    public static void crearOrder(Context context) {
        if (isClose()) {
            return;
        }
        // The id "crearOrder" matches the method name spelling; renaming either the id or the keys
        // starts a separate series on the backend.
        MobclickAgent.onEvent(context, "crearOrder");
    }


    /**
     * 支付成功
     *
     * @param context
     */

    public static void paySucess(Context context, String payType) {

        if (isClose()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        // payType is the only parameter, so success counts can be split by payment method.
        MobclickAgent.onEventObject(context, "paySucess", map);

    }

    /**
     * 支付失败
     *
     * @param context
     */

    public static void payFailure(Context context, String payType) {

        if (isClose()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        // Uses the same payType key as paySucess, so failures and successes can be compared per
        // method.
        MobclickAgent.onEventObject(context, "payFailure", map);

    }

    /**
     * 商品详情
     *
     * @param context
     */

    public static void goodsInfo(Context context, String goodsId, String goodsName) {

        if (isClose()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goodsName", goodsName);
        map.put("goodsId", goodsId);

        MobclickAgent.onEventObject(context, "goodsInfo", map);

    }

    /**
     * 访问首页
     *
     * @param context
     */

    public static void visitHome(Context context) {
        if (isClose()) {
            return;
        }
        // Sent as "vistHome", not "visitHome", so the id differs from the method name.
        MobclickAgent.onEvent(context, "vistHome");
    }

    /**
     * 访问分类页面
     *
     * @param context
     */

    public static void visitCategory(Context context) {
        if (isClose()) {
            return;
        }
        MobclickAgent.onEvent(context, "visitCategory");
    }

    /**
     * 访问购物车页面
     *
     * @param context
     */

    public static void visitCart(Context context) {
        if (isClose()) {
            return;
        }
        MobclickAgent.onEvent(context, "visitCart");
    }

    /**
     * 顽石
     *
     * @param context
     */

    public static void visitNb(Context context) {
        if (isClose()) {
            return;
        }
        MobclickAgent.onEvent(context, "visitNb");
    }


    /**
     * 顽石场馆点击
     *
     * @param context
     * @param venue
     */

    public static void visitVenue(Context context, String venue, String venueName) {
        if (isClose()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("venue", venue);
        map.put("venueName", venueName);
        // venue and venueName are both stored, so the id and the readable name arrive together.
        MobclickAgent.onEventObject(context, "visitVenue", map);
    }


    /**
     * 顽石活动查看
     *
     * @param context
     * @param activityName
     */

    public static void activity(Context context, String activityId, String activityName) {
        if (isClose()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("activityName", activityName);
        // Same id plus name pairing as visitVenue, under the event id "activity".
        MobclickAgent.onEventObject(context, "activity", map);
    }

    /**
     * 统计每次打开页面
     *
     * @param context
     * @param pageName
     */

    public static void pageView(Context context, String pageName,String className) {
        if (isClose()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageName", pageName);
        map.put("className", className);

        // One shared "pageView" id for all screens; pageName and className are what tell the
        // screens apart.
        MobclickAgent.onEventObject(context, "pageView", map);
    }

    /**
     * Single switch for all tracking in this class; it always returns false, so no method skips
     * its report.
     */
    private static boolean isClose() {
        return false;
    }

}
