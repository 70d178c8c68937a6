/*
 * Binds one intention order row: a white rounded card, a status label picked from the numeric
 * state, the store avatar and name, the goods picture and name, and the price and creation time in
 * two LeftToRightLayout views.
 */
package com.midevan.wsnb.ui.intention.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel

class IntentionAdapter :
    BaseQuickAdapter<IntentionInfoModel, BaseViewHolder>(R.layout.item_intention) {
    override fun convert(holder: BaseViewHolder, item: IntentionInfoModel) {
        // Rebuilt on every bind, so a recycled row always gets the white rounded shape.
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(holder.getView(R.id.root_frame))
        // Only 1 and 2 map to deposit paid and cancelled; any other value, such as 0, shows
        // awaiting deposit in the highlight colour.
        when (item.state) {
            1 -> {
                holder.setText(R.id.status_tv, "已支付定金")
                holder.setTextColor(R.id.status_tv, Color.parseColor("#161D1A"))
            }
            2 -> {
                holder.setText(R.id.status_tv, "已取消")
                holder.setTextColor(R.id.status_tv, Color.parseColor("#161D1A"))
            }
            else -> {
                holder.setText(R.id.status_tv, "待支付定金")
                holder.setTextColor(R.id.status_tv, Color.parseColor("#FF583D"))
            }
        }
        GlideUtils.loadRadius(holder.getView(R.id.head_iv),item.storeHeadPic,3)
        holder.setText(R.id.nickname_tv,item.storeName)
        GlideUtils.loadRadius(holder.getView(com.midevan.ymzx.R.id.goods_pic_iv),item.goodsPic,6)
        holder.setText(com.midevan.ymzx.R.id.goods_name_tv,item.goodsName)
        // The price follows the yuan sign unformatted, so 120.5 shows as ¥120.5.
        holder.getView<LeftToRightLayout>(R.id.total_price_tv).rightText.text = "¥${item.purchasePrice}"
        holder.getView<LeftToRightLayout>(R.id.time_tv).rightText.text = DateTimeUtils.longToStr2(item.createTime)
    }
}
