/*
 * Renders order-related messages in one layout and picks the row's extra line and its click target
 * from message type and category. convert styles the row container, binds the common time, title
 * and goods name, and sets the transport/order line according to message type. It then loads the
 * goods image and sets a click listener. The listener opens intention, order or homestay detail
 * depending on message type and ancestry category.
 */
package com.midevan.wsnb.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DateTimeUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.common.utils.StringUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.message.OrderMessageBean;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.ui.homestay.activity.HomeStayOrderDetailActivity;
import com.midevan.wsnb.ui.intention.activity.IntentionDetailActivity;
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity;

public class MessageOrderAdapter extends BaseQuickAdapter<OrderMessageBean, BaseViewHolder> {
    public MessageOrderAdapter() {
        super(R.layout.message_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageBean item) {
        // The rounded white background is applied to the row container on every bind.
        ShapeCreator.create()
                .setCornerRadius(5)
                .setSolidColor(getContext().getResources().getColor(R.color.white))
                .into((View) helper.getView(com.lxj.xpopup.R.id.linear));

        helper.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.getReciveDate()))
                .setText(com.midevan.live.R.id.tv_title, item.getMessageName())
                .setText(R.id.tv_goods_name, item.getMessageContentDto().getGoodsName())
                .setVisible(R.id.tv_transport_code, !StringUtils.isEmpty(item.getPackageId()));


        // Types 3 to 7 show the logistics number and hide the line when it is null. Type 12 always
        // shows the message content. Any other type shows the order number. For example, type 5
        // with no logistics number hides the line.
        switch (item.getMessageType()) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                helper.setGone(R.id.tv_transport_code, item.getMessageContentDto().getLogisticNo() == null);
                helper.setText(R.id.tv_transport_code, "物流单号 " + item.getMessageContentDto().getLogisticNo());
                break;
            case 12:
                helper.setGone(R.id.tv_transport_code, false);
                helper.setText(R.id.tv_transport_code, item.getContent());
                break;
            default:
                helper.setGone(R.id.tv_transport_code, item.getOrderNo() == null);
                helper.setText(R.id.tv_transport_code, "订单编号 " + item.getOrderNo());
                break;
        }

        GlideUtils.loadRadius((ImageView) helper.getView(R.id.img_goods), item.getMessageContentDto().getGoodsImage(), 4);
        // Type 12 opens the intention detail by order id. Otherwise, category "1" opens order
        // detail and category "2" opens homestay order detail. Any other category leaves the click
        // without effect.
        helper.getView(com.lxj.xpopup.R.id.linear).setOnClickListener(v -> {
            if (item.getMessageType() == 12) {
                IntentionDetailActivity.Companion.go(getContext(), item.getOrderId());
            } else if (item.getMessageContentDto().getAncestryCategoryId().equals("1")) {
                OrderDetailActivity.go(getContext(), item.getOrderId(), "");
            } else if (item.getMessageContentDto().getAncestryCategoryId().equals("2")) {
                HomeStayOrderDetailActivity.goHomeStayOrderInfo(getContext(), item.getOrderId(), false);
            }
        });
    }
}
