/*
 * Renders the app's own chat message cards and trims the chat input panel. customizeChatLayout
 * registers a CustomMessageDraw listener on the message list, then turns off the file and
 * video-record actions. When a message holding a TIMCustomElem is drawn, the listener decodes its
 * bytes as JSON and reads the type field. It then parses the same JSON again into the goods,
 * address or order payload class and inflates the matching card into the holder's content frame.
 * Goods and order cards also get a click that opens the related detail screen. mContext comes from
 * the constructor and is used by the tag views the goods card builds.
 */
package com.midevan.wsnb.ui.chat.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevan.common.utils.ALog;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.GsonUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.common.widget.flexbox.FlexboxListView;
import com.midevan.common.widget.flexbox.TagAdapter;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.ui.chat.data.ChatMessage;
import com.midevan.wsnb.ui.goods.activity.FarmGoodsDetailRouter;
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ICustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 会话界面辅助类
 */
public class ChatLayoutHelper {
    /**
     * Used to inflate and style the goods card's tag views; the cards themselves are inflated with
     * their parent view's context.
     */
    private Context mContext;
    public ChatLayoutHelper(Context context) {
        mContext = context;
    }
    public String storeId;
    /**
     * 定制会话界面
     *
     * @param chatLayout 会话的view
     */
    public void customizeChatLayout(ChatLayout chatLayout) {
        //设置自定义消息上屏回调
        IOnCustomMessageDrawListener customMessageDraw = new CustomMessageDraw();
        // A new listener is created on each call, so every ChatLayout passed in gets its own
        // CustomMessageDraw tied to this helper's mContext.
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(customMessageDraw);


        // Only file sending and video recording are removed from the input panel; the other input
        // actions keep their default state.
        InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);

    }


    /**
     * An inner, non-static class, so the anonymous tag adapter inside onDraw can reach the outer
     * mContext.
     */
    private class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
            // Any element that is not a TIMCustomElem returns at once, and no content view is
            // added for it.
            if (!(messageInfo.getElement() instanceof TIMCustomElem)) {
                return;
            }
            // The cast expects the view group passed in to be a MessageCustomHolder, because its
            // msgContentFrame is used as the inflation parent below.
            MessageCustomHolder customHolder = (MessageCustomHolder) viewGroup;
            TIMCustomElem customElem = (TIMCustomElem) messageInfo.getElement();
            if(customElem.getData() == null){
                return;
            }
            // The payload bytes are decoded with the platform default charset. Null data or an
            // empty string ends drawing with nothing added.
            String bizMessage = new String(customElem.getData());
            if(TextUtils.isEmpty(bizMessage)){
                return;
            }
            ALog.e("msg:" + bizMessage);
            // This first parse only reads the type discriminator; each branch then re-parses the
            // same string into its own payload class. Types other than 1, 2 or 3 add no view.
            ICustomMessage customMessage  = GsonUtils.fromJson(bizMessage, ICustomMessage.class);
            if(customMessage.type ==1 ){
                // Type 1 is the goods card: image, title, price, optional tags, and a click that
                // opens goods details.
                View contentContainer = initView(R.layout.conversation_chat_goods_item, customHolder.msgContentFrame);
                ChatMessage.ChatGoodsMessage message = GsonUtils.fromJson(bizMessage, ChatMessage.ChatGoodsMessage.class);
                ImageView imageView = contentContainer.findViewById(R.id.imgGoods);
                TextView txtTitle = contentContainer.findViewById(com.midevan.ymzx.R.id.txtTitle);
                FlexboxListView labelList = contentContainer.findViewById(R.id.flexboxLayout);
                TextView txtPrice = contentContainer.findViewById(R.id.txtPrice);
                // The image corner radius is 4 dp converted to pixels by dip2px, for example 8 px
                // on a screen with density 2.
                GlideEngine.loadCornerImage(imageView, message.imageUrl, null, DisplayUtils.dip2px(contentContainer.getContext(), 4));
                txtTitle.setText(message.goodsName);
                // The price is the ¥ sign followed by goodsPrice's string form, so a value of 12.5
                // shows as ¥12.5.
                txtPrice.setText("¥" + message.goodsPrice);
                // Tags are shown only for a non-null, non-empty list. Otherwise the flexbox is set
                // to GONE, so it takes up no layout space.
                if(message.tags != null && !message.tags.isEmpty()){
                    labelList.setVisibility(View.VISIBLE);
                    labelList.setAdapter(new TagAdapter<String>(message.tags) {
                        @Override
                        public View getView(FlexboxListView parent, int position, String s) {
                            // Each tag inflates subtitle_type_layout with no parent. It gets a
                            // white fill, a 1-unit stroke in color_FB453A and a corner radius of
                            // 2.
                            View view = View.inflate(mContext, R.layout.subtitle_type_layout, null);
                            TextView type = view.findViewById(R.id.subtitle_type);
                            type.setText(s);
                            ShapeCreator.create()
                                    .setCornerRadius(2)
                                    .setStrokeWidth(1)
                                    .setStrokeColor(mContext.getResources().getColor(R.color.color_FB453A))
                                    .setSolidColor(mContext.getResources().getColor(R.color.white))
                                    .into(type);
                            return view;
                        }
                    });
                }else {
                    labelList.setVisibility(View.GONE);
                }
                customHolder.addMessageContentView(contentContainer);
                // goodsId is copied into a local so the click listener can capture it. It is
                // passed as a string built by concatenation, so 42 becomes "42".
                int goodsId = message.goodsId;
                contentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FarmGoodsDetailRouter.goGoodsDetails(v.getContext(), ""+goodsId);
                    }
                });

            } else if(customMessage.type == 2){
                // Type 2 is the address card; it only displays text and has no click handler.
                View contentContainer = initView(R.layout.conversation_chat_adress_item, customHolder.msgContentFrame);
                ChatMessage.ChatAddressMessage message = GsonUtils.fromJson(bizMessage, ChatMessage.ChatAddressMessage.class);
                TextView txtUser = contentContainer.findViewById(R.id.txtUser);
                // Name and phone share one line, with five spaces between them. A null field
                // prints as the text "null".
                txtUser.setText("姓名："+  message.userName  + "     " + message.userPhoneNumber);
                TextView txtAddress = contentContainer.findViewById(R.id.txtAddress);
                txtAddress.setText(message.address);
                customHolder.addMessageContentView(contentContainer);
            } else if(customMessage.type == 3){
                // Type 3 is the order card: title, order number and image, with a click that opens
                // the order detail screen.
                View contentContainer = initView(R.layout.conversation_chat_order_item, customHolder.msgContentFrame);
                ChatMessage.ChatOrderMessage message = GsonUtils.fromJson(bizMessage, ChatMessage.ChatOrderMessage.class);
                TextView txtTitle = contentContainer.findViewById(com.midevan.ymzx.R.id.txtTitle);
                txtTitle.setText(message.goodsName);
                TextView txtOrderSn = contentContainer.findViewById(R.id.txtOrderSn);
                txtOrderSn.setText("订单编号：" + message.purchase_sn);
                ImageView imgGoods = contentContainer.findViewById(R.id.imgGoods);
                GlideEngine.loadCornerImage(imgGoods, message.imageUrl, null, DisplayUtils.dip2px(contentContainer.getContext(), 4));
                customHolder.addMessageContentView(contentContainer);
                // orderId and suppliers_id are captured here so the lambda can use them when the
                // card is tapped.
                int orderId = message.orderId;
                String suppliers_id = message.suppliers_id;
                contentContainer.setOnClickListener( v -> {
                    Intent intent = new Intent(AnChuApp.Companion.getApp(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras are keyed "orderId" and "suppliers_id"; the receiving screen has
                    // to read these same keys.
                    bundle.putString("orderId", String.valueOf(orderId));
                    bundle.putString("suppliers_id", suppliers_id);
                    intent.putExtras(bundle);
                    // The activity is started from the application context, not an Activity, so
                    // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AnChuApp.Companion.getApp().startActivity(intent);
                });
            }
        }

        /**
         * Inflates with attachToRoot false, so the parent supplies layout params but the view is
         * added later through addMessageContentView. Every card gets a white background with a
         * corner radius of 4.
         */
        private View initView(int resId, ViewGroup parent) {
            View originalView;
            originalView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
            ShapeCreator.create().setSolidColor(Color.WHITE).setCornerRadius(4).into(originalView);
            return originalView;
        }
    }

    private class GoodsOrderDialog extends BottomPopupView{

        public GoodsOrderDialog(Context context) {
            super(context);
        }
    }

}
