/*
 * Configures and opens the customer-service chat SDK. init hands it the options from options() and
 * the Glide-based image loader. open and openGoods rebuild those options on every call, so the
 * chat shows the avatar of whoever is logged in at that moment. openGoods also adds a top banner
 * for one product, and tapping the banner's send view posts the product as a chat message and
 * hides the banner. Link taps in the chat open native goods or order screens when the link is
 * tagged for this app, and a web page otherwise.
 */
package com.midevan.wsnb.qiyu;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevan.common.utils.ShapeCreator;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.qiyu.action.ACAlbumAction;
import com.midevan.wsnb.qiyu.action.ACCameraAction;
import com.midevan.wsnb.qiyu.data.UserProduct;
import com.midevan.wsnb.ui.goods.activity.FarmGoodsDetailRouter;
import com.midevan.wsnb.ui.login.data.UserInfo;
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity;
import com.midevan.wsnb.ui.webview.AgentWebActivity;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig;
import com.qiyukf.unicorn.api.msg.MessageService;

import java.util.ArrayList;
import java.util.List;

public class UnicornManager {

    public static void init(Application application) {
        Unicorn.init(application, "YOUR_QIYU_APP_KEY", options(), new UnicornGlideImageLoader(application));
    }

    /**
     * 修改接入的基本选项配置
     */
    private static YSFOptions options() {
        // Builds a fresh YSFOptions on each call; nothing is cached, so every call creates new
        // handlers and reads the user info again.
        YSFOptions options = new YSFOptions();

        // 状态栏通知配置
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // 消息栏点击事件
        options.onMessageItemClickListener = (context, url) -> {
            Uri uri1 = Uri.parse(url);
            // Only links whose android parameter is "wsnb" are handled natively: action "1" opens
            // goods by goods_id, action "0" opens order detail by order_id, and any other action
            // or source opens the url in AgentWebActivity. For example,
            // ?android=wsnb&action=0&order_id=42 opens OrderDetailActivity with orderId 42.
            String from = uri1.getQueryParameter("android");
            if ("wsnb".equals(from)) {
                String action = uri1.getQueryParameter("action");
                if ("1".equals(action)) {
                    String goodId = uri1.getQueryParameter("goods_id");
                    FarmGoodsDetailRouter.goGoodsDetails(AnChuApp.Companion.getApp(), "" + goodId);
                } else if ("0".equals(action)) {
                    String orderId = uri1.getQueryParameter("order_id");
                    Intent intent1 = new Intent(AnChuApp.Companion.getApp(), OrderDetailActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderId", orderId);
                    intent1.putExtras(bundle1);
                    // The activity is started from the application context, which Android only
                    // allows with FLAG_ACTIVITY_NEW_TASK.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AnChuApp.Companion.getApp().startActivity(intent1);
                } else {
                    AgentWebActivity.openUrl(context, url);
                }
            } else {
                AgentWebActivity.openUrl(context, url);
            }
        };
        // 个性化配置
        options.uiCustomization = createUICustomization();
        // 输入框更多配置
        options.inputPanelOptions = createInputPanelOptions();
        return options;
    }

    /**
     * 个性化配置
     */
    private static UICustomization createUICustomization() {

        UICustomization uiCustomization = new UICustomization();
        uiCustomization.titleCenter = true;

        // The avatar is read when the options are built, so a login change shows up only after the
        // next open or openGoods.
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();

        // Both the outer object and its nested user info may be null; in that case rightAvatar
        // stays unset.
        if (userInfo != null && userInfo.getUserInfo() != null) {
            uiCustomization.rightAvatar = userInfo.getUserInfo().headPic;
        }

        return uiCustomization;
    }


    /**
     * 创建更多输入面板
     */
    private static InputPanelOptions createInputPanelOptions() {
        InputPanelOptions inputPanelOptions = new InputPanelOptions();
        inputPanelOptions.showActionPanel = true;
        inputPanelOptions.moreIconResId = R.drawable.icon_ysf_more;
        // 更多功能区
        inputPanelOptions.actionPanelOptions = new ActionPanelOptions();
        // The SDK calls this provider to get the more-panel entries: album first, then camera.
        inputPanelOptions.actionPanelOptions.actionListProvider = () -> {
            List acList = new ArrayList<>();
            acList.add(new ACAlbumAction(R.drawable.icon_ysf_photo, "相册"));
            acList.add(new ACCameraAction(R.drawable.icon_ysf_camera, "相机"));
            return acList;
        };
        return inputPanelOptions;
    }


    /**
     * 打开客服系统
     */
    public static void open(Context context, String title, String robot) {
        // These fresh options carry no imPageViewConfig, unlike the ones openGoods builds.
        Unicorn.updateOptions(options());
        // 普通打开客服界面
        Unicorn.openServiceActivity(context, title, new ConsultSource(robot, title, ""));
    }


    /**
     * Unpacks UserProduct into the string overload, so product must be non-null.
     */
    public static void openGoods(Context context, String title, String robot, UserProduct product) {
        openGoods(context, title, robot,
                product.productTitle,
                product.productDesc,
                product.productNote,
                product.productImage,
                product.productUrl);
    }


    /**
     * 带商品的消息
     */
    public static void openGoods(Context context, String title, String robot,
                                 String productTitle, String productDesc, String productNote, String productImage, String productUrl) {
        // Same base options as open, plus a page config that adds the product banner.
        YSFOptions options = options();
        options.imPageViewConfig = createIMPageViewConfig(productTitle, productDesc, productNote, productImage, productUrl);

        Unicorn.updateOptions(options);

        // 普通打开客服界面
        Unicorn.openServiceActivity(context, title, new ConsultSource(robot, title, ""));

    }

    /**
     * 发送商品消息
     */
    public static void sendProductMessage(String productTitle, String productDesc, String productNote, String productImage, String productUrl) {
        // Builds the product card from the five values and sends it through the SDK message
        // service; the banner's send view calls this.
        ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle(productTitle) // 商品的标题
                .setDesc(productDesc) // 商品的描述信息
                .setNote(productNote) // 商品的价格信息
                .setPicture(productImage) // 商品的主图
                .setUrl(productUrl) // 商品的页面链接
                .setShow(1)
                .build();

        MessageService.sendProductMessage(productDetail);
    }

    /**
     * 创建商品消息视图
     */
    private static IMPageViewConfig createIMPageViewConfig(final String productTitle, final String productDesc, final String productNote, final String productImage, final String productUrl) {
        IMPageViewConfig imPageViewConfig = new IMPageViewConfig();
        // 添加了商品消息的广告顶部视图
        imPageViewConfig.adViewProvider = context -> {
            // 自定义顶部视图
            View view = LayoutInflater.from(context).inflate(R.layout.ysf_unicorn_top_view, null);
            // The view is inflated with a null parent, so layout params must be set here for the
            // banner to fill the width.
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            ImageView imgUrl = view.findViewById(R.id.img_goods);
            // This id comes from another module's R class, so the inflated layout must contain a
            // view with that id.
            TextView tvTitle = view.findViewById(com.midevan.live.R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_goods_price);
            TextView tvSend = view.findViewById(R.id.tv_send);
            GlideUtils.load(imgUrl, productImage, R.drawable.img_default_2, R.drawable.img_default_2);
            tvTitle.setText(productTitle);
            // The price line shows productNote; productDesc and productUrl are not displayed here
            // and only go out with the sent message.
            tvPrice.setText(productNote);
            ShapeCreator.create()
                    .setSolidColor(0xFF4A90E2)
                    .setCornerRadius(4.0F)
                    .into(tvSend);
            // Sending hides the banner, so each banner view sends the product at most once.
            tvSend.setOnClickListener(v -> {
                sendProductMessage(productTitle, productDesc, productNote, productImage, productUrl);
                view.setVisibility(View.GONE);
            });
            return view;
        };
        return imPageViewConfig;
    }
}
