/*
 * Binds account notifications into the account-message layout. Message type 3 gets the account
 * icon and a visible commission label, and every other type gets the coupon icon with the label
 * hidden.
 */
package com.midevan.wsnb.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DateTimeUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.message.AccountMessageBean;

public class MessageUserAdapter extends BaseQuickAdapter<AccountMessageBean, BaseViewHolder> {

    public MessageUserAdapter() {
        super(R.layout.item_message_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountMessageBean item) {

        // The time text comes from the receive date through DateTimeUtils.longToStr2.
        helper.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.getReciveDate()))
                .setText(com.midevan.live.R.id.tv_title, item.getTitle())
                .setText(R.id.tv_text, item.getContent());

        // Both branches set the image and the label's visibility, so a recycled row never keeps
        // the other type's icon or label.
        if(item.getMsgType()==3){
            helper.setImageResource(R.id.img_goods, R.drawable.icon_msg_account)
                    .setVisible(R.id.tv_commission, true)
                    .setText(R.id.tv_commission,"佣金：¥100");
        }else {
            helper.setImageResource(R.id.img_goods, R.drawable.icon_msg_coupon)
                    .setVisible(R.id.tv_commission, false);
        }
    }
}
