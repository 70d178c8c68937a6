/*
 * Wraps several payment SDKs behind static methods that report each outcome to an OnPayListener as
 * success, cancel or error. init must run first, because every entry point reads the singleton it
 * creates. The constructor registers a non-exported receiver for the KEY_WXPAY action. WeChat
 * results arrive later: reqWxPay only stores the listener and sends the request, and
 * WxPaymentActivity rebroadcasts the SDK response, which this receiver turns into a listener call.
 * Alipay runs its blocking pay call on a background thread and posts the outcome to the UI thread.
 * The CCB path calls the listener from the SDK callback, and the UnionPay path reports nothing
 * back here.
 */
package com.midevan.wsnb.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AnChuPay {

    /**
     * Action string shared with WxPaymentActivity; its broadcast and this class's receiver must
     * use the same value.
     */
    public static final String KEY_WXPAY = "WXPAY";

    /**
     * Set by init; the static methods dereference it, so init must be called before any of them.
     */
    private static AnChuPay instance;
    private Context context;
    /**
     * Created lazily by the first reqWxPay; until then handleIntent returns without doing
     * anything.
     */
    private IWXAPI wxAPI = null;
    /**
     * Only one listener is held; each reqWxPay replaces it, so a later WeChat broadcast always
     * reaches the most recently stored listener.
     */
    private OnPayListener wxPayListener;

    private AnChuPay(Context context) {
        this.context = context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KEY_WXPAY);
        // The receiver is never unregistered, so it lives as long as the context passed to init;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case KEY_WXPAY:
                        if (wxPayListener != null) {
                            // A missing errCode extra defaults to user-cancel, so such a broadcast
                            // ends in onCancel, never onSuccess.
                            int errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
                            String errStr = intent.getStringExtra("errStr");
                            if (errCode == BaseResp.ErrCode.ERR_OK) {
                                // 支付成功
                                wxPayListener.onSuccess();
                            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                                // 取消支付
                                wxPayListener.onCancel();
                            } else {
                                // 支付失败
                                wxPayListener.onError(errCode, errStr);
                            }
                        }
                        break;
                }
            }
        }, intentFilter);
    }

    public static void init(Context context) {
        // Each call builds a new instance and registers one more receiver; receivers from earlier
        // calls stay registered and use their own listener field.
        instance = new AnChuPay(context);
    }

    /**
     * 处理微信返回参数
     */
    public static void handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        // A WeChat callback that arrives before any reqWxPay has created the API is dropped here.
        if (instance.wxAPI == null) {
            return;
        }
        instance.wxAPI.handleIntent(intent, iwxapiEventHandler);
    }

    /**
     * 微信支付
     */
    public static void reqWxPay(String APP_ID, PayReq req, OnPayListener listener) {
        // The API is created and registered once with the first APP_ID; later calls reuse it
        // whatever APP_ID they pass.
        if (instance.wxAPI == null) {
            instance.wxAPI = WXAPIFactory.createWXAPI(instance.context, APP_ID, false);
            // 将该app注册到微信
            instance.wxAPI.registerApp(APP_ID);
        }
        // The listener is stored before the install check so the later broadcast can reach it;
        // when WeChat is missing, onError(-1, ...) is called directly and no request is sent.
        instance.wxPayListener = listener;
        if (!instance.wxAPI.isWXAppInstalled()) {
            listener.onError(-1, "微信未安装，请安装微信！");
        } else {
            instance.wxAPI.sendReq(req);
        }
    }

    /**
     * 支付宝支付
     */
    public static void reqAliPay(final Activity activity, String orderInfo, OnPayListener listener) {
        // Install is checked before the order string, and an empty orderInfo only shows a toast
        // without calling the listener.
        if (!isAliPaySupport(activity)) {
            listener.onError(-1, "未安装支付宝");
            return;
        }
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtils.showShort("订单信息有误，请重新下单");
            return;
        }

        // payV2 blocks until the payment flow ends, so it runs off the main thread, and every
        // outcome is posted back with runOnUiThread.
        AsyncTask.execute(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            if (result != null) {
                String resultStatus = result.get("resultStatus");
                // Status mapping: "9000" calls onSuccess and "6001" calls onCancel; "6002", "8000"
                // and "4000" become onError with that number, and any other status gives
                // onError(-1, ...). For example, "8000" yields onError(8000, "正在处理中").
                if (resultStatus.equals("9000")) {
                    activity.runOnUiThread(() -> listener.onSuccess());
                } else if (resultStatus.equals("6001")) {
                    activity.runOnUiThread(() -> listener.onCancel());
                } else {
                    int error_code = -1;
                    String error_detail = "未知错误";
                    if (resultStatus.equals("6002")) {
                        error_code = 6002;
                        error_detail = "网络连接出错";
                    } else if (resultStatus.equals("8000")) {
                        error_code = 8000;
                        error_detail = "正在处理中";
                    } else if (resultStatus.equals("4000")) {
                        error_code = 4000;
                        error_detail = "支付失败";
                    }
                    // Effectively final copies so the lambda below can capture them.
                    int finalError_code = error_code;
                    String finalError_detail = error_detail;
                    activity.runOnUiThread(() -> listener.onError(finalError_code, finalError_detail));
                }
            } else {
                activity.runOnUiThread(() -> listener.onError(-1, "支付失败"));
            }
        });
    }

    /**
     * 检查支付宝是否安装
     */
    public static boolean isAliPaySupport(Activity activity) {
        // Resolves a VIEW intent for the alipays scheme; a non-null component means some installed
        // activity can handle it.
        String scheme = "alipays://platformapi/startApp";
        Uri uri = Uri.parse(scheme);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = it.resolveActivity(activity.getPackageManager());
        return componentName != null;
    }

    /**
     * 建行支付
     */
    public static void reqCCBPay(Activity activity, String orderInfo, OnPayListener listener) {
        // Unlike reqAliPay, nothing here posts to the UI thread, so the listener runs on whatever
        // thread the SDK uses for these callbacks.
        new CcbPayPlatform.Builder()
                .setActivity(activity)//activity为当前页面的activity
                .setListener(new CcbPayResultListener() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        // Logs the whole result map and then each entry before judging the
                        // outcome.
                        ALog.d("接口请求成功 --" + data);
                        Set<Map.Entry<String, String>> entries = data.entrySet();
                        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> next = iterator.next();
                            ALog.d("key --" + next.getKey() + "  value --" + next.getValue());
                        }

                        // Only a SUCCESS value of exactly "Y" counts as paid; a missing key or any
                        // other value becomes onError(-1, ...).
                        if ("Y".equals(data.get("SUCCESS"))) {
                            listener.onSuccess();
                        } else {
                            listener.onError(-1, "支付失败");
                        }
                    }

                    @Override
                    public void onFailed(String reason) {
                        ALog.d("接口请求失败 --" + reason);
                        listener.onError(-1, reason);
                    }
                })
                .setParams(orderInfo)
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                .build()
                .pay();
    }

    /*
     * 银联支付
     */
    public static void unionPay(Activity activity, String tn, String serverMode) {
        // Takes no listener, so this result never reaches an OnPayListener; tn and serverMode are
        // passed straight through, with null for the two middle arguments.
        UPPayAssistEx.startPay(activity, null, null, tn, serverMode);
    }
}
