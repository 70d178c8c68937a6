/*
 * Receives the WeChat SDK's callback intent for finished share and auth requests, turns each
 * result into either an in-app broadcast or a new screen, and then finishes itself. onCreate and
 * onNewIntent hand the intent to WXApiManager.handleIntent, which calls back onReq or onResp.
 * onResp chooses by response type: send-auth results go to onAuthLogin and send-message results go
 * to onShareResp. A successful auth starts LoginActivity or WithdrawalActivity with the auth code
 * as an extra. A failed auth and every share result are broadcast to WXApiManager's receiver.
 */
package com.midevan.wsnb.wxapi;

import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.midevan.wsnb.ui.balance.activity.WithdrawalActivity;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Extra key carrying the auth code to LoginActivity and WithdrawalActivity, which must read
     * the same key.
     */
    public static final String CODE = "code";
    private OkHttpClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first, so getIntent returns the new intent rather than the one the
        // activity was started with.
        setIntent(intent);
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only logs the request; the activity is not finished here.
        Log.e("onReq", "transaction:" + baseReq.transaction
                + " openId:" + baseReq.openId
                + " type:" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "transaction:" + baseResp.transaction
                + " openId:" + baseResp.openId
                + " type:" + baseResp.getType()
                + " errCode:" + baseResp.errCode
                + " errStr:" + baseResp.errStr);

        int type = baseResp.getType();
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                onAuthLogin(baseResp);
                break;

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                onShareResp(baseResp);
                break;

            default:
                break;
        }
    }

    /**
     * 微信登录
     */
    private void onAuthLogin(BaseResp resp) {
        // On ERR_OK the transaction, matching the strings WXApiManager passes to wxAuth, picks the
        // target screen, and any other transaction does nothing. Other codes are broadcast with a
        // fixed message and null data.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.transaction) {
                    case "login":
                        login(resp);
                        break;

                    case "bind":
                        BindWx(resp);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                sendAuthMsg(BaseResp.ErrCode.ERR_UNSUPPORT, "不支持错误", null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                sendAuthMsg(BaseResp.ErrCode.ERR_AUTH_DENIED, "授权被拒绝了", null);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                sendAuthMsg(BaseResp.ErrCode.ERR_USER_CANCEL, "授权取消", null);
                break;
            default:
                // Any code not listed above is reported as -6, so the listener does not see the
                // SDK's original code.
                sendAuthMsg(-6, "未知错误", null);
                break;
        }
    }

    private void BindWx(BaseResp resp) {
        // The cast holds because this is reached only for COMMAND_SENDAUTH responses, which the
        // SDK delivers as SendAuth.Resp.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        Intent intent = new Intent(this, WithdrawalActivity.class);
        intent.putExtra(CODE, authResp.code);
        startActivity(intent);
        // The activity finishes after starting the screen so this entry activity does not stay on
        // the back stack.
        finish();
    }

    private void login(BaseResp resp) {
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(CODE, authResp.code);
        startActivity(intent);
        finish();
    }

    /**
     * 统一处理异常信息
     */
    private String handleException(Throwable t) {
        String errStr = "";
        if (t instanceof HttpException) {
            errStr = "服务器请求失败,错误码:" + ((HttpException) t).code();
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof JsonSerializer
                || t instanceof NotSerializableException
                || t instanceof ParseException) {
            errStr = "数据解析错误";
        } else if (t instanceof ClassCastException) {
            errStr = "类型转换错误";
        } else if (t instanceof ConnectException) {
            errStr = "连接失败";
        } else if (t instanceof SSLHandshakeException) {
            errStr = "证书验证失败";
        } else if (t instanceof ConnectTimeoutException) {
            errStr = "网络连接超时";
        } else if (t instanceof SocketTimeoutException) {
            errStr = "网络连接超时";
        } else if (t instanceof UnknownHostException) {
            errStr = "无法解析该域名";
        } else if (t instanceof NullPointerException) {
            errStr = "数据为空";
        } else {
            errStr = "未知错误：" + t.getMessage();
        }

        return errStr;
    }

    /**
     * 发送授权信息广播
     */
    public void sendAuthMsg(int errCode, String errStr, String data) {
        Intent intent = new Intent(WXApiManager.ACTION_AUTH);
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", errCode);
        intent.putExtra("errStr", errStr);
        intent.putExtra("data", data);
        sendBroadcast(intent);
        finish();
    }

    /**
     * 分享
     */
    private void onShareResp(BaseResp resp) {
        // resp.transaction is the key WXApiManager.share stored the listener under, so passing it
        // back lets the receiver find it; a null errStr is replaced there with a default message.
        Intent intent = new Intent(WXApiManager.ACTION_SHARE);
        intent.setPackage(getPackageName());
        intent.putExtra("transaction", resp.transaction);
        intent.putExtra("errCode", resp.errCode);
        intent.putExtra("errStr", resp.errStr);
        sendBroadcast(intent);

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client != null) {
            // Cancels any calls still queued or running on the client when the screen goes away.
            client.dispatcher().cancelAll();
        }
    }
}
