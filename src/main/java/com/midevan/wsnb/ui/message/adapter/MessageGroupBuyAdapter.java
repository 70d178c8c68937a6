/*
 * Renders PromMessageBean rows in two layouts chosen by item type. Type 1 uses the account-message
 * layout with the group-buy detail link and no commission. Types 2 and 3 share the promotion
 * layout with its image and activity-time label. convert switches on the same type values
 * registered in the constructor.
 */
package com.midevan.wsnb.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DateTimeUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.message.PromMessageBean;
import com.midevan.wsnb.glide.GlideUtils;

public class MessageGroupBuyAdapter extends BaseMultiItemQuickAdapter<PromMessageBean, BaseViewHolder> {

    /**
     * Maps item types to layouts. getItemType must return 1, 2 or 3, because no layout is
     * registered for any other value.
     */
    public MessageGroupBuyAdapter() {
        addItemType(1, R.layout.item_message_account);
        addItemType(2, R.layout.item_message_prom);
        addItemType(3, R.layout.item_message_prom);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromMessageBean item) {
        switch (item.getItemType()) {
            case 1:
                // The time is converted from the item's receive date by DateTimeUtils.longToStr2.
                helper.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.getReciveDate()))
                        .setText(com.midevan.live.R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_text, item.getContent())
                        .setText(R.id.tv_look, "查看拼单详情>>")
                        .setVisible(R.id.tv_commission, false);
                // The goods image comes from the content object, so the image is loaded only when
                // that object is present.
                if (item.getMessageContentDto() != null) {
                    GlideUtils.loadRadius((ImageView)
                                    helper.getView(R.id.img_goods),
                            item.getMessageContentDto().getGoodsImage(), 4);
                }
                break;
            case 2:
            case 3:
                // Types 2 and 3 are bound identically and differ only in the type value.
                helper.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.getReciveDate()))
                        .setText(com.midevan.live.R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_text, item.getContent())
                        .setText(R.id.tv_prom_time, "活动时间：");
                GlideUtils.load((ImageView) helper.getView(R.id.iv_prom), item.getGoodsImageUrl());
                break;
        }

    }
}
