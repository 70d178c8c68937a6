/*
 * Receives WeChat SDK callbacks for this app and turns them into navigation or in-app broadcasts.
 * Both onCreate and onNewIntent pass the current intent to WXApiManager.handleIntent with this
 * activity as the handler, so the SDK can call back onReq or onResp. onResp dispatches by response
 * type. A login authorization either starts WithdrawalActivity or LoginActivity with the returned
 * code, or broadcasts the failure on "auth_action". Share results are broadcast on "share_action".
 * Each path that starts an activity or sends a broadcast then finishes the activity, so it lives
 * only for one callback.
 */
package com.midevan.ymzx.wxapi;

import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.midevan.wsnb.ui.balance.activity.WithdrawalActivity;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.wxapi.WXApiManager;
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
     * OkHttpClient whose queued and running calls onDestroy cancels; the null check there skips
     * this when it was never assigned.
     */
    private OkHttpClient client;
    /**
     * Intent extra key under which the authorization code is handed to WithdrawalActivity and
     * LoginActivity.
     */
    public static final String CODE = "code";

    /**
     * 主要是接收各种方式传来的数据并做出相应的处理。
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXApiManager.handleIntent(getIntent(), this);
    }

    /**
     * Restart之后还可使用最新的intent提取返回的数据
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent below returns the new one; without it
        // handleIntent would reprocess the intent the activity was first launched with.
        setIntent(intent);
        WXApiManager.handleIntent(getIntent(), this);
    }


    /**
     * 微信发送请求到应用后
     * @param baseReq
     */
    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "transaction:" + baseReq.transaction + " openId:" + baseReq.openId + " type:" + baseReq.getType());
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "transaction:" + baseResp.transaction + " openId:" + baseResp.openId + " type:" + baseResp.getType() + " errCode:" + baseResp.errCode + " errStr:" + baseResp.errStr);
        // Type 1 is an authorization (login) response and type 2 a share response; any other type
        // is only logged, and the activity is not finished for it.
        switch (baseResp.getType()) {
            case 1://登录
                onAuthLogin(baseResp);
                break;
            case 2://分享
                onShareResp(baseResp);
                break;
        }
    }

    /**
     * 授权登录
     * @param baseResp
     */
    private void onAuthLogin(BaseResp baseResp) {
        //具体的回调信息可通过BaseResp.errCode错误码中的各个状态进行区分
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //授权被拒绝了
                sendAuthMsg(BaseResp.ErrCode.ERR_AUTH_DENIED, "授权被拒绝了", null);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                //不支持
                sendAuthMsg(BaseResp.ErrCode.ERR_UNSUPPORT, "不支持错误", null);
                break;
            case BaseResp.ErrCode.ERR_OK:
                //用户同意授权
                switch (baseResp.transaction) {
                    case "bind":
                        //绑定微信账号
                        BindWx(baseResp);
                        break;
                    case "login":
                        //用户使用微信登录
                        login(baseResp);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消了
                sendAuthMsg(BaseResp.ErrCode.ERR_USER_CANCEL, "授权取消", null);
                break;
            // Any other error code is reported as ERR_BAN rather than its own value, so receivers
            // see ERR_BAN whatever code WeChat returned.
            default:
                //未知错误
                sendAuthMsg(BaseResp.ErrCode.ERR_BAN, "未知错误", null);
                break;
        }

    }


    /**
     * 绑定微信账号
     * @param baseResp
     */
    private void BindWx(BaseResp baseResp) {
        // The cast holds because this method is reached only from onAuthLogin for type 1
        // responses, which carry a SendAuth.Resp with the code.
        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
        //绑定微信
        Intent intent = new Intent(WXEntryActivity.this, WithdrawalActivity.class);
        intent.putExtra(CODE, authResp.code);
        startActivity(intent);
        // Finishing after startActivity removes this entry activity, so pressing back does not
        // return to it.
        this.finish();
    }

    /**
     * 微信登录
     * @param baseResp
     */
    private void login(BaseResp baseResp) {
        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
        Intent intent = new Intent(WXEntryActivity.this, LoginActivity.class);
        intent.putExtra(CODE, authResp.code);
        startActivity(intent);
        this.finish();
    }


    /**
     * Maps a failure to a user-facing message; the instanceof checks run in order and the first
     * match wins. For example, an HttpException with code 500 yields the server-failure text
     * followed by 500, and connect and socket timeouts both give the same timeout text. An
     * unmatched throwable appends getMessage, which reads "null" when it has no message.
     */
    private String handleException(Throwable e) {
        String result = "";
        //HTTP错误
        if (e instanceof HttpException) {
            result = "服务器请求失败,错误码:" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            //解析错误
            result = "数据解析错误";
        } else if (e instanceof ClassCastException) {
            //类型转换错误
            result = "类型转换错误";
        } else if (e instanceof java.net.ConnectException) {
            result = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            //证书验证失败
            result = "证书验证失败";
        } else if (e instanceof org.apache.http.conn.ConnectTimeoutException) {
            //连接超时
            result = "网络连接超时";
        } else if (e instanceof java.net.SocketTimeoutException) {
            //读取超时
            result = "网络连接超时";
        } else if (e instanceof java.net.UnknownHostException) {
            //域名解析失败
            result = "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            //数据为空
            result = "数据为空";
        } else {
            //未知错误
            result = "未知错误：" + e.getMessage();
        }
        return result;
    }

    /**
     * 发出授权广播
     */
    public void sendAuthMsg(int errCode, String errStr, String data) {
        Intent intent = new Intent("auth_action");
        // Limiting the broadcast to this app's package means only receivers inside the app get the
        // result.
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", errCode);
        intent.putExtra("errStr", errStr);
        // Every caller shown here passes null for data.
        intent.putExtra("data", data);
        sendBroadcast(intent);
        // Finishing here ends the entry activity on every failure path, since onAuthLogin does
        // nothing else after this call.
        this.finish();
    }

    /**
     * 分享
     * @param baseResp
     */
    private void onShareResp(BaseResp baseResp) {

        Intent intent = new Intent("share_action");
        intent.setPackage(getPackageName());
        // The transaction is passed through so the receiver can match this result to the share
        // request it made.
        intent.putExtra("transaction", baseResp.transaction);
        intent.putExtra("errCode", baseResp.errCode);
        intent.putExtra("errStr", baseResp.errStr);
        sendBroadcast(intent);
        this.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips cancellation when client was never assigned.
        if (client != null) {
            //取消所有网络请求
            client.dispatcher().cancelAll();
        }
    }

}
