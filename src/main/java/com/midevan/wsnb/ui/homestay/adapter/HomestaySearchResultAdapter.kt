/*
 * Binds homestay search results into the same card layout as the category list: a resized rounded
 * cover image, the name, a per-night price and an activity banner chosen by item.type. Unlike that
 * list it has no load-more support, and it also clears the attribute line.
 */
package com.midevan.wsnb.ui.homestay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.homestay.data.HomestaySearchResultModel

class HomestaySearchResultAdapter :
    BaseQuickAdapter<HomestaySearchResultModel, BaseViewHolder>(R.layout.item_goods_info) {
    override fun convert(holder: BaseViewHolder, item: HomestaySearchResultModel) {
        GlideUtils.loadRadius(
            holder.getView(R.id.goods_iv), item.imageUrl + "?x-oss-process=image/resize,w_400", 5
        )
        // name is nullable in the search model, unlike goodsName in the category model.
        holder.setText(com.midevan.ymzx.R.id.goods_name_tv, item.name)
        SpannableHelper.bind(holder.getView(com.midevan.ymzx.R.id.min_price_tv)).add("¥ ").setTextSize(10)
            .add(item.price.priceScale()).setTextSize(18).add("/晚").setTextSize(16).show()
        // The attribute line is shown but emptied, so a recycled holder shows no stale text.
        holder.setGone(R.id.tv_attr, false)
        holder.setText(R.id.tv_attr, "")
        // Type 1 shows the banner with a start-end time range, type 2 shows an in-progress label,
        // and any other type hides it. Visibility is set in each branch because holders are
        // reused.
        when (item.type) {
            1 -> {
                GlideUtils.load(
                    holder.getView(R.id.iv_activity_bg), item.preheatImage,
                    R.drawable.bg_goods_activity, R.drawable.bg_goods_activity
                )
                holder.setGone(R.id.ll_prom, false)
                holder.setText(
                    R.id.tv_activity_status, DateTimeUtils.longToStrHotelDetail(item.startTime)
                            + "-" + DateTimeUtils.longToStrHotelDetail(item.endTime)
                )
            }
            2 -> {
                GlideUtils.load(
                    holder.getView(R.id.iv_activity_bg), item.preheatImage,
                    R.drawable.bg_goods_activity, R.drawable.bg_goods_activity
                )
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> holder.setGone(R.id.ll_prom, true)
        }
    }
}
