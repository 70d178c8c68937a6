/*
 * Fills one goods card in a coupon's product list. It loads a rounded thumbnail and sets the name
 * and sales count. The price is built from chained text spans, and a promotion strip is shown or
 * hidden by the item's type.
 */
package com.midevan.wsnb.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.mine.data.CouponGoodsInfoModel

class CouponGoodsInfoAdapter() :
    BaseQuickAdapter<CouponGoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info) {
    override fun convert(holder: BaseViewHolder, item: CouponGoodsInfoModel) {
        // Appends an image-processing query asking for a 400-pixel-wide version, with a corner
        // radius of 5.
        GlideUtils.loadRadius(
            holder.getView(R.id.goods_iv),
            item.imageUrl + "?x-oss-process=image/resize,w_400",
            5
        )
        holder.setText(R.id.goods_name_tv, item.name)

        // The spans are only displayed by show() further down, so the optional suffix can still be
        // appended first.
        val builder =
            SpannableHelper.bind(holder.getView(R.id.min_price_tv)).add("¥ ").setTextSize(10)
                .add(item.minSellPrice.priceScale()).setTextSize(18)

        //判断是否为住宿产品
        if (item.ancestryCategoryId == "2") {
            // Adds "/晚" at size 16 after the price.
            builder.add("/晚").setTextSize(16)
        }

        builder.show()
        holder.setText(R.id.sell_num_tv, "已售${item.salesSumTrue}件")
        // Type 1 shows a start–end time range, type 2 shows an "in progress" label, and any other
        // type hides the strip.
        when (item.type) {
            1 -> {
                GlideUtils.load(
                    holder.getView(R.id.iv_activity_bg),
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                // Holders are recycled and the else branch hides the strip, so each promotion
                // branch must make it visible again.
                holder.setGone(R.id.ll_prom, false)
                holder.setText(
                    R.id.tv_activity_status,
                    "${DateTimeUtils.longToStrHotelDetail(item.startTime)}-${DateTimeUtils.longToStrHotelDetail(item.endTime)}"
                )
            }
            2 -> {
                GlideUtils.load(
                    holder.getView(R.id.iv_activity_bg),
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> {
                holder.setGone(R.id.ll_prom, true)
            }
        }

    }
}
