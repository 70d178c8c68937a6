/*
 * Lets JavaScript in the AgentWeb page drive native screens: each @JavascriptInterface method is a
 * command the page can call by name. Most commands open an activity, post an EventBus event or
 * finish the hosting web activity, and several do both, navigating first and then closing the page
 * when is_close is "1". Commands with arguments mostly take a JSON string, read it with opt
 * accessors so missing keys give defaults, and print parse errors instead of throwing into the
 * page. getNavHeight runs the other way, pushing the status bar height back into the page by
 * evaluating a JavaScript call.
 */
package com.midevan.wsnb.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.EventBusUtils;
import com.midevan.common.utils.IntentUtils;
import com.midevan.wsnb.app.AppManager;
import com.midevan.wsnb.app.Constants;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.event.HomeLiveADEvent;
import com.midevan.wsnb.event.UMengEvent;
import com.midevan.wsnb.live_new.activity.LiveCenterActivity;
import com.midevan.wsnb.live_new.activity.LiveListActivity;
import com.midevan.wsnb.ui.cart.CartActivity;
import com.midevan.wsnb.ui.chat.activity.ChatActivity;
import com.midevan.wsnb.ui.home_new.HomeRouterKt;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.ui.main.data.MainPagerChangeModel;
import com.midevan.wsnb.ui.mine.activity.MineCouponActivity;
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity;
import com.just.agentweb.AgentWeb;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 前后台交互
 */
public class JSAndroidInterface {

    private AgentWeb agentWeb;
    /**
     * Hosting activity, used to start screens, to finish the page, and for its share methods and
     * web view.
     */
    private AgentWebActivity context;

    public JSAndroidInterface(AgentWeb agentWeb, AgentWebActivity context) {
        this.agentWeb = agentWeb;
        this.context = context;
    }


    /**
     * 前台 --》 使用者(js)
     * 分享礼物
     */
    @JavascriptInterface
    public void shareGift() {
        // Bridge methods run on a WebView background thread, so the login check and navigation are
        // posted to the UI thread.
        context.runOnUiThread(() -> {
            // A logged-out user gets the login screen instead of the share page.
            if (!UserInfoManager.getInstance().isLogin()) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                AgentWebActivity.openPath(context, "/shareGift");
            }
        });
    }

    @JavascriptInterface
    public void routeToLiveCenter(String liveId) {
        // A null id from the page is ignored rather than opening the live screen.
        if (liveId == null) return;
        context.runOnUiThread(() -> LiveCenterActivity.Companion.go(context,liveId));
    }

    /**
     * 前台 --》 使用者(js)
     * 跳转任子说页面
     */
    @JavascriptInterface
    public void farmerSaid() {
        context.runOnUiThread(() -> {
            // The tab switch goes out as an event, and startMainActivityFinishWebView then brings
            // back the main screen.
            EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY);
            AppManager.getAppManager().startMainActivityFinishWebView();
        });
    }

    /**
     * 前台 --》 使用者(js)
     * 返回首页
     */
    @JavascriptInterface
    public void backHome() {
        context.runOnUiThread(() -> {
            EventBusUtils.post(MainPagerChangeModel.MainPage.HOME);
            AppManager.getAppManager().startMainActivityFinishWebView();
        });
    }

    /**
     * 前台 --》 使用者(js)
     *
     * @param json
     */
    @JavascriptInterface
    public void pushGoodsInfo(String json) {

        try {
            LogUtils.d("js 交互:  "+json);
            // Example: {"goods_id":"12","goods_type":"2","is_close":1} opens goods 12 and then
            // finishes this page; a missing goods key gives an empty string from optString.
            JSONObject obj = new JSONObject(json);
            String goods_id = "" + obj.optString("goods_id");
            String goods_type = "" + obj.optString("goods_type");
            // optInt returns 0 when the key is missing or not numeric.
            int isWholesale = obj.optInt("isWholesale");
            //关闭当前
            Object is_close = obj.opt("is_close");
            // The route is taken either way. is_close only decides whether the page closes, which
            // happens when its string form is "1", so 1 and "1" both close it and 0 or "true" do
            // not.
            if (is_close == null) { //不关闭
                HomeRouterKt.goodsInfoRoute(getContext(), goods_id, goods_type, isWholesale);
            } else { //关闭
                HomeRouterKt.goodsInfoRoute(getContext(), goods_id, goods_type, isWholesale);
                if ("1".equals(is_close.toString())) {
                    getActivity().finish();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void pop() {
        // Lets the page close its own web activity, acting as a back action.
        getActivity().finish();
    }

    /**
     * 前台js调用
     *
     * @param urlStr
     */
    @JavascriptInterface
    public void push(String urlStr, String hideNav) {
        // Two-argument overload; hideNav is passed on as the raw string the page sent.
        AgentWebActivity.openUrl(getContext(), urlStr, hideNav);
    }

    /**
     * js传递的是json数据
     *
     * @param json
     */
    @JavascriptInterface
    public void push(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String urlStr = object.optString("urlStr");
            String hideNav = object.optString("hideNav");
            // hideNav becomes true only for the exact string "1"; a missing key gives an empty
            // string and so false.
            AgentWebActivity.openUrl(getContext(), urlStr,"1".equals(hideNav));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share() {
    }

    /**
     * 万人团（体验大会）
     */
    @JavascriptInterface
    public void meeting() {
    }

    /**
     * 跳购物车
     */
    @JavascriptInterface
    public void pushCart() {
        Intent intent = new Intent(getContext(), CartActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 跳秒杀
     */
    @JavascriptInterface
    public void seckill() {
    }

    /**
     * 跳拼团
     */
    @JavascriptInterface
    public void showGroupBuyList() {
        // Example: with base B and token T the page opened is B/groupBooking?token=T.
        String url = Constants.initWebUrl() + "/groupBooking?token=" + UserInfoManager.getInstance().getToken();
        AgentWebActivity.openUrl(getContext(), url);
    }

    //城市馆
    @JavascriptInterface
    public void showCityVenues(String json) {
    }


    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        try {
            // The static flag is set before verification starts, so the web activity can tell that
            // this login began from the page.
            AgentWebActivity.inLogin = true;
            LoginActivity.loginVerification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卡片分享
     *
     * @param shareData
     */
    @JavascriptInterface
    public void shareActivity(String shareData) {
        context.showShare(shareData);
    }

    /**
     * 统计（活动跳转）
     */
    @JavascriptInterface
    public void activity(String json) {
        ALog.e("统计活动:" + json);
        try {
            JSONObject obj = new JSONObject(json);
            // Sends an activity event with the id and title, then a page view named after the
            // title and tagged with this class name.
            UMengEvent.activity(getContext(), obj.optString("activity_id"), obj.optString("activity_title"));
            UMengEvent.pageView(getContext(), "活动_" + obj.optString("activity_title"), getClass().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转直播页面
     */
    @JavascriptInterface
    public void showLiveList() {
        context.runOnUiThread(() -> context.startActivity(new Intent(context, LiveListActivity.class)));
    }

    @JavascriptInterface
    public void showLiving(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // Same is_close handling as pushGoodsInfo, but the activity id is handed on through a
            // HomeLiveADEvent instead of a direct route.
            String activity_id = "" + obj.optString("activity_id");
            //关闭当前
            Object is_close = obj.opt("is_close");
            if (is_close == null) { //不关闭
                EventBusUtils.post(new HomeLiveADEvent(activity_id));
            } else { //关闭
                EventBusUtils.post(new HomeLiveADEvent(activity_id));
                if ("1".equals(is_close.toString())) {
                    getActivity().finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showShop(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            String store_id = "" + obj.optString("store_id");
            Object is_close = obj.opt("is_close");
            if (is_close == null) { //不关闭
                // Opens the store page for store_id; a missing id is passed as an empty string.
                StoreMainActivity.go(getContext(), store_id, 0);
            } else { //关闭
                StoreMainActivity.go(getContext(), store_id, 0);
                if ("1".equals(is_close.toString())) {
                    getActivity().finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showStoreDetail(String json) {
        try {
            // Same flow as showShop, except that any exception, not just a JSON error, is caught
            // and printed.
            JSONObject obj = new JSONObject(json);
            String store_id = "" + obj.optString("store_id");
            Object is_close = obj.opt("is_close");
            if (is_close == null) { //不关闭
                StoreMainActivity.go(getContext(), store_id, 0);
            } else { //关闭
                StoreMainActivity.go(getContext(), store_id, 0);
                if ("1".equals(is_close.toString())) {
                    getActivity().finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void showChat(String id) {
        try {
            // Despite the parameter name, the argument is JSON with identifier and nick_name,
            // which become a one-to-one (non-group) conversation.
            JSONObject obj = new JSONObject(id);
            String identifier = obj.optString("identifier");
            String nick_name = obj.optString("nick_name");
            //组装会话信息
            ConversationInfo info = new ConversationInfo();
            info.setId(identifier);
            info.setTitle(nick_name);
            info.setGroup(false);
            ChatActivity.startChatActivity(getContext(), info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商家 直接拨号
     */
    @JavascriptInterface
    public void call(String phone) {
        try {
            // Expects JSON such as {"phone":"..."} and hands the number to the dialer helper.
            JSONObject obj = new JSONObject(phone);
            String phone_num = obj.optString("phone");
            IntentUtils.callPhoneDialing(getContext(), phone_num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showCoupon() {
        getContext().startActivity(new Intent(getContext(), MineCouponActivity.class));
    }

    @JavascriptInterface
    public void showShare(String msg) {
        context.startShare(msg);
    }

    @JavascriptInterface
    public void openExternalURL(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            String openUrl = obj.optString("url");
            // ACTION_VIEW hands the URL to whichever app handles it. FLAG_ACTIVITY_NEW_TASK starts
            // that app in its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both accessors return the same hosting activity, typed as Context or Activity for the call
     * site.
     */
    private Context getContext() {
        return context;
    }

    private Activity getActivity() {
        return context;
    }


    @JavascriptInterface
    public void getNavHeight(){
        // The status bar height is read on the bridge thread, before the callback is posted.
        int height=DisplayUtils.getStatusHeight(context);
        //把状态栏高度回传给网页
       context.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               // loadUrl has to run on the UI thread; a height of 72 evaluates
               // javascript:getAndroidStatusHeight('72'), so the page gets the value as a string.
               context.mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:"+"getAndroidStatusHeight"+"('"+height+"')");
           }
       });
    }
}
