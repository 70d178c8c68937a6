/*
 * Receives the WeChat SDK callback intent and hands it to AnChuPay.handleIntent. In onResp it
 * turns the response into a package-restricted KEY_WXPAY broadcast with the raw errCode and a text
 * message, then closes itself. AnChuPay's receiver reads that broadcast and calls the stored
 * listener, so both sides must agree on the action and the extra names.
 */
package com.midevan.wsnb.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WxPaymentActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnChuPay.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before getIntent; otherwise the old launching intent would be handled
        // again instead of the new one.
        setIntent(intent);
        AnChuPay.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq req) {
        //不需要处理
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the message text depends on this switch; AnChuPay decides success, cancel or error
        // from the raw errCode, and it passes the text on only in the error case.
        String result = "";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result += "用户支付已成功";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                result += "一般错误";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result += "用户取消";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result += "发送失败";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result += "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result += "不支持错误";
                break;
            default:
                result += "支付失败";
                break;
        }
        Intent payBroadcast = new Intent(AnChuPay.KEY_WXPAY);
        // setPackage keeps the broadcast inside this app, which is what lets the non-exported
        // receiver get it.
        payBroadcast.setPackage(getPackageName());
        payBroadcast.putExtra("errCode", resp.errCode);
        payBroadcast.putExtra("errStr", result);
        sendBroadcast(payBroadcast);
        finish();
    }
}
