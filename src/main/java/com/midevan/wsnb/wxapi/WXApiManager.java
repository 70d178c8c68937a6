/*
 * Keeps one process-wide WeChat API handle and routes share and auth results back to whoever asked
 * for them. init builds the single instance, whose constructor creates and registers the API and a
 * broadcast receiver. share stores its listener in shares under the transaction string that
 * WxApiShare returns. When an ACTION_SHARE broadcast carrying that transaction reaches the
 * receiver, the listener is removed and told the outcome. ACTION_AUTH broadcasts go to
 * onAuthListener, and the SDK's refresh broadcast re-registers the app id.
 */
package com.midevan.wsnb.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.ConcurrentHashMap;

public class WXApiManager {
    /**
     * Set from init's arguments when the constructor runs; regToWx and the refresh branch read it
     * to create and re-register the API.
     */
    public static String APP_ID;
    public static String APP_SECRET;

    private static WXApiManager instance;

    /**
     * Must be called before authLogin, bindWx, handleIntent or share, each of which dereferences
     * instance and throws NullPointerException while it is still null.
     */
    public static void init(Context context, String appId, String appSecret) {
        instance = new WXApiManager(context, appId, appSecret);
    }

    private Context context;

    private IWXAPI api;

    private OnAuthListener onAuthListener;
    /**
     * Listeners waiting for a share result, keyed by the transaction string; share adds entries
     * and the receiver removes them.
     */
    private ConcurrentHashMap<String, OnShareListener> shares;

    public static final String ACTION_SHARE = "share_action";
    public static final String ACTION_AUTH = "auth_action";

    private WXApiManager(Context context, String appId, String appSecret) {
        APP_ID = appId;
        this.context = context;
        APP_SECRET = appSecret;

        shares = new ConcurrentHashMap<>();
        regToWx();
    }

    /**
     * The "login" and "bind" strings given to wxAuth are the values WXEntryActivity.onAuthLogin
     * compares with the response transaction to choose the next screen.
     */
    public static void authLogin() {
        WxApiAuth auth = new WxApiAuth(instance.api, instance.context);
        auth.wxAuth("login");
    }

    public static void bindWx() {
        WxApiAuth auth = new WxApiAuth(instance.api, instance.context);
        auth.wxAuth("bind");
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        instance.api.handleIntent(intent, handler);
    }

    /**
     * The returned string decides the outcome: "-1" (not installed) gives error -10, "0" (unknown
     * type) gives error -11, and anything else is a transaction such as "text_1234" that the
     * listener waits under. With a null listener nothing is stored and the later result is
     * dropped.
     */
    public static void share(int scene, WxApiShare.ShareInfo shareInfo, OnShareListener shareListener) {
        WxApiShare share = new WxApiShare(instance.api, instance.context);
        String transaction = share.share(scene, shareInfo);
        if ("-1".equals(transaction)) {
            if (shareListener != null) {
                shareListener.onError(-10, "未安装微信");
            }
        } else if ("0".equals(transaction)) {
            if (shareListener != null) {
                shareListener.onError(-11, "该分享暂不支持");
            }
        } else if (shareListener != null) {
            // ConcurrentHashMap does not accept null values
            instance.shares.put(transaction, shareListener);
        }
    }


    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A null or empty action is dropped here because switching on a null String throws
                // NullPointerException.
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                switch (action) {
                    case ACTION_SHARE:
                        String transaction = intent.getStringExtra("transaction");
                        // A missing errCode falls back to -2, the SDK's ERR_USER_CANCEL value, so
                        // it is reported as a cancel.
                        int errCode = intent.getIntExtra("errCode", -2);
                        String errStr = intent.getStringExtra("errStr");
                        if (errStr == null) {
                            errStr = "分享失败";
                        }
                        // Using remove rather than get means a repeated broadcast for the same
                        // transaction, or one for an unknown transaction, reaches no listener.
                        OnShareListener listener = shares.remove(transaction);
                        if (listener != null) {
                            switch (errCode) {
                                case BaseResp.ErrCode.ERR_USER_CANCEL:
                                    listener.onCancel();
                                    break;
                                case BaseResp.ErrCode.ERR_OK:
                                    listener.onSuccess();
                                    break;
                                default:
                                    listener.onError(errCode, errStr);
                                    break;
                            }
                        }
                        break;

                    case ACTION_AUTH:
                        if (onAuthListener != null) {
                            String resp = intent.getStringExtra("data");
                            // Reuses the errCode and errStr locals from the share case, as all
                            // cases of a switch share one scope; here a null errStr passes through
                            // unchanged.
                            errCode = intent.getIntExtra("errCode", -2);
                            errStr = intent.getStringExtra("errStr");
                            switch (errCode) {
                                case BaseResp.ErrCode.ERR_OK:
                                    onAuthListener.onSuccess(resp);
                                    break;
                                case BaseResp.ErrCode.ERR_USER_CANCEL:
                                    onAuthListener.onCancel();
                                    break;
                                default:
                                    onAuthListener.onError(errCode, errStr);
                                    break;
                            }
                        }
                        break;

                    case "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP":
                        api.registerApp(APP_ID);
                        break;

                    default:
                        break;
                }
            }
        };

        // The same receiver is registered twice: once for the SDK's refresh broadcast and once for
        // the in-app result actions.
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        context.registerReceiver(receiver, refreshFilter);

        IntentFilter resultFilter = new IntentFilter();
        resultFilter.addAction(ACTION_SHARE);
        resultFilter.addAction(ACTION_AUTH);
        // From API 33 the result filter is registered as not exported, so only broadcasts from
        // this app reach it; the senders set their package to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, resultFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, resultFilter);
        }
    }


    /**
     * For a stored share, at most one method runs, from onReceive; share itself also calls onError
     * directly for the -1 and 0 cases.
     */
    public interface OnShareListener {

        void onSuccess();

        void onCancel();

        void onError(int code, String msg);
    }

    public interface OnAuthListener {

        void onSuccess(String resp);

        void onCancel();

        void onError(int code, String msg);
    }
}
