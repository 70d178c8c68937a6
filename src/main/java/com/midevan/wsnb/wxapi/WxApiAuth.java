/*
 * Asks WeChat for a sign-in code through the WeChat SDK. The transaction ("login" or "bind") comes
 * back on the response, where WXEntryActivity routes the code. Without WeChat installed, as under
 * Robolectric, no request is sent and a toast says so.
 */
package com.midevan.wsnb.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiAuth {

    private final IWXAPI api;
    private final Context context;

    public WxApiAuth(IWXAPI api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void wxAuth(String transaction) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = transaction;
        req.transaction = transaction;
        api.sendReq(req);
    }
}
