/*
 * Turns a ShareInfo into a WeChat share request and sends it, returning a transaction string the
 * caller later uses to match the result. share returns "-1" when the app is not installed and "0"
 * for an unrecognized type; otherwise ShareInfo.type picks one of five builders. Text and bitmap
 * shares are sent at once. Image, web page and mini-program shares are sent from a LuBanUtils.load
 * callback that supplies the picture files. When that callback lacks the file it needs, sendFailed
 * broadcasts an ACTION_SHARE error under the same transaction, which WXApiManager passes to the
 * waiting listener.
 */
package com.midevan.wsnb.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.midevan.common.utils.LuBanUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiShare {
    //会话
    public static final int WXSceneSession = 0;
    //朋友圈
    public static final int WXSceneTimeline = 1;
    //收藏
    public static final int WXSceneFavorite = 2;
    //小程序
    public static final int WXMiniProgram = 3;

    private Context context;
    private IWXAPI api;
    /**
     * Set by share and read inside the load callbacks, which may run after share has returned;
     * WXApiManager.share builds a new WxApiShare for each call.
     */
    private int mTargetScene;

    public WxApiShare(IWXAPI api, Context context) {
        this.api = api;
        this.context = context;
    }

    public String share(int targetScene, ShareInfo info) {
        // Checked before anything is built; "-1" is the value WXApiManager.share turns into error
        // -10.
        if (!api.isWXAppInstalled()) {
            return "-1";
        }

        mTargetScene = targetScene;
        // A null type throws NullPointerException from the String switch; every create method sets
        // it.
        switch (info.type) {
            case ShareInfo.BITMAP:
                return shareBitmap(info);

            case ShareInfo.IMG:
                return shareImage(info);

            case ShareInfo.TEXT:
                return shareText(info);

            case ShareInfo.WEBPAGE:
                return shareWebPage(info);

            case ShareInfo.WXMIMI:
                return shareMimi(info);

            // An unrecognized type sends nothing; "0" becomes error -11 in WXApiManager.share.
            default:
                return "0";
        }

    }

    private String shareText(ShareInfo info) {
        // The same text fills both the text object and the message description.
        WXTextObject textObj = new WXTextObject();
        textObj.text = info.text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = info.text;
        msg.title = info.title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        final String transaction = buildTransaction("text");
        req.transaction = transaction;
        req.message = msg;
        req.scene = mTargetScene;
        // The request is sent before the transaction is returned.
        api.sendReq(req);

        return req.transaction;
    }

    public String shareImage(ShareInfo info) {
        String transaction = buildTransaction("img");

        // The transaction is fixed before load so that both the request and a failure broadcast
        // use it; the callback may run after this method has already returned it.
        LuBanUtils.load(context, info.imageUrl, ShareInfo.THUMB_SIZE, (file, thumbFile) -> {
            // With no loaded image, a failure broadcast under this transaction is sent in place of
            // the request.
            if (file == null) {
                sendFailed(transaction);
                return;
            }
            WXImageObject imageObject = new WXImageObject(BitmapFactory.decodeFile(file.getAbsolutePath()));
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            //设置缩略图
            Bitmap bitmap = BitmapFactory.decodeFile(thumbFile.getAbsolutePath());
            // The decoded thumbnail is shrunk only when needCompress reports it over THUMB_SIZE.
            if (LuBanUtils.needCompress(ShareInfo.THUMB_SIZE, thumbFile.getAbsolutePath())) {
                bitmap = LuBanUtils.compressImage(bitmap, ShareInfo.THUMB_SIZE);
            }
            msg.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        });

        return transaction;
    }

    public String shareBitmap(ShareInfo info) {
        String transaction = buildTransaction("bitMap");
        WXImageObject imageObject = new WXImageObject(info.bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is forced to 200 by 200 pixels, so non-square images are stretched.
        Bitmap thumbmp = Bitmap.createScaledBitmap(info.bitmap, 200, 200, true);
        msg.setThumbImage(thumbmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.transaction = transaction;
        req.scene = mTargetScene;
        api.sendReq(req);
        // The caller's bitmap is recycled after sendReq, so it must not be drawn or reused once
        // share returns.
        info.bitmap.recycle();
        thumbmp.recycle();

        return transaction;
    }

    public String shareWebPage(ShareInfo info) {
        String transaction = buildTransaction("webpage");

        LuBanUtils.load(context, info.imageUrl, ShareInfo.THUMB_SIZE, (file, thumbFile) -> {
            // Only the thumbnail is needed here; without it a failure is broadcast instead.
            if (thumbFile == null) {
                sendFailed(transaction);
                return;
            }
            //初始化一个 WXWebpageObject 对象
            WXWebpageObject webPage = new WXWebpageObject();
            //填充跳转的url
            webPage.webpageUrl = info.url;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            //填充 标题
            msg.title = info.title;
            //填充描述
            msg.description = info.text;

            Bitmap bitmap = BitmapFactory.decodeFile(thumbFile.getAbsolutePath());
            if (LuBanUtils.needCompress(ShareInfo.THUMB_SIZE, thumbFile.getAbsolutePath())) {
                bitmap = LuBanUtils.compressImage(bitmap, ShareInfo.THUMB_SIZE);
            }
            msg.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        });

        return transaction;
    }

    public String shareMimi(ShareInfo info) {
        String transaction = buildTransaction("miniProgram");

        // Mini-program cards use the larger THUMB_SIZE_MINI for both loading and the compression
        // check.
        LuBanUtils.load(context, info.imageUrl, ShareInfo.THUMB_SIZE_MINI, (file, thumbFile) -> {
            if (thumbFile == null) {
                sendFailed(transaction);
                return;
            }
            WXMiniProgramObject wxMimi = new WXMiniProgramObject();
            // The ShareInfo fields map one to one onto the mini-program object.
            wxMimi.webpageUrl = info.url;
            wxMimi.miniprogramType = info.wxMiniType;
            wxMimi.userName = info.wxUserName;
            wxMimi.path = info.wxPath;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(wxMimi);
            wxMediaMessage.title = info.title; // 小程序消息 title
            wxMediaMessage.description = info.text; //小程序消息 desc

            Bitmap bitmap = BitmapFactory.decodeFile(thumbFile.getAbsolutePath());
            if (LuBanUtils.needCompress(ShareInfo.THUMB_SIZE_MINI, thumbFile.getAbsolutePath())) {
                bitmap = LuBanUtils.compressImage(bitmap, ShareInfo.THUMB_SIZE_MINI);
            }
            wxMediaMessage.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = wxMediaMessage;
            // 小程序分享只发往会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        });

        return transaction;
    }

    /**
     * Builds "type_millis"; for example, "img" at 1234 ms gives "img_1234". Two shares of one type
     * started in the same millisecond get equal keys, and WXApiManager.shares keeps only the later
     * listener.
     */
    private String buildTransaction(String type) {
        return type + "_" + System.currentTimeMillis();
    }

    /** The picture could not be loaded: the listener WXApiManager keeps for this share hears an error. */
    private void sendFailed(String transaction) {
        Intent intent = new Intent(WXApiManager.ACTION_SHARE);
        // setPackage limits delivery to this app's receivers.
        intent.setPackage(context.getPackageName());
        intent.putExtra("transaction", transaction);
        // ERR_SENT_FAILED is neither OK nor cancel, so the receiver routes it to onError with the
        // message below.
        intent.putExtra("errCode", BaseResp.ErrCode.ERR_SENT_FAILED);
        intent.putExtra("errStr", "分享图片加载失败");
        context.sendBroadcast(intent);
    }

    /**
     * type picks the builder in share; each create method fills just the fields that builder reads
     * and sets type.
     */
    public static class ShareInfo {
        public static final String TEXT = "text";
        public static final String IMG = "img";
        public static final String BITMAP = "bitMap";
        public static final String WEBPAGE = "webpage";
        public static final String WXMIMI = "miniProgram";

        /**
         * Passed to LuBanUtils as the thumbnail limit for image and web page shares;
         * THUMB_SIZE_MINI is the limit for mini programs.
         */
        public static final int THUMB_SIZE = 32;
        public static final int THUMB_SIZE_MINI = 128;

        public String title;
        public String text;

        public String imageUrl;
        /**
         * Consumed by shareBitmap, which recycles it.
         */
        public Bitmap bitmap;

        public String url;

        public String wxUserName;
        public String wxPath;
        public int wxMiniType;
        /**
         * One of the five constants above; any other non-null value makes share return "0".
         */
        public String type;

        public static ShareInfo createText(String text) {
            ShareInfo info = new ShareInfo();
            info.text = text;
            info.type = ShareInfo.TEXT;
            return info;
        }

        public static ShareInfo createImage(String imageUrl) {
            ShareInfo info = new ShareInfo();
            info.imageUrl = imageUrl;
            info.type = ShareInfo.IMG;
            return info;
        }

        public static ShareInfo createBitmap(Bitmap bitmap) {
            ShareInfo info = new ShareInfo();
            info.bitmap = bitmap;
            info.type = ShareInfo.BITMAP;
            return info;
        }

        public static ShareInfo createWeb(String title, String text, String imageUrl, String url) {
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.text = text;
            info.imageUrl = imageUrl;
            info.url = url;
            info.type = ShareInfo.WEBPAGE;
            return info;
        }

        public static ShareInfo createMini(String title, String text, String imageUrl, String url,
                                           String wxUserName, String wxPath, int wxMiniType) {
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.text = text;

            info.imageUrl = imageUrl;
            info.url = url;

            info.wxUserName = wxUserName;
            info.wxPath = wxPath;
            info.type = ShareInfo.WXMIMI;

            info.wxMiniType = wxMiniType;
            return info;
        }

    }
}
