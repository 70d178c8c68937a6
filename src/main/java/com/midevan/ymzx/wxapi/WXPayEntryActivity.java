/*
 * Receives WeChat payment results and relays them inside the app. onCreate and onNewIntent hand
 * the current intent to AnChuPay.handleIntent with this activity as the handler. onResp turns the
 * error code into a message, broadcasts it on the "WXPAY" action restricted to this package, and
 * finishes.
 */
package com.midevan.ymzx.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.midevan.wsnb.pay.AnChuPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnChuPay.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent return it, so a relaunch while this activity is
        // alive processes the fresh payment result.
        setIntent(intent);
        AnChuPay.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // result starts empty and exactly one switch branch appends to it, so it holds a single
        // message; for example, ERR_USER_CANCEL gives the user-cancelled text.
        String result = "";
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result += "发送被拒绝";
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result += "用户取消";
                break;

            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result += "发送失败";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                result += "一般错误";
                break;

            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result += "不支持错误";
                break;

            case BaseResp.ErrCode.ERR_OK:
                result += "用户支付已成功";
                break;

            // Codes not listed, such as ERR_BAN, are reported as a payment failure.
            default:
                result += "支付失败";
                break;
        }

        // 通过Intent回调此消息, 使用广播
        Intent intent = new Intent("WXPAY");
        intent.setPackage(getPackageName());
        // The raw errCode goes out alongside the message, so receivers can tell ERR_OK from each
        // failure without parsing text.
        intent.putExtra("errCode", baseResp.errCode);
        intent.putExtra("errStr", result);
        sendBroadcast(intent);
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
