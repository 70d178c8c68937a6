/*
 * Binds homestay goods cards for a paginated list: a resized rounded cover image, the name, a
 * per-night price, and an activity banner chosen by item.type. LoadMoreModule lets the list append
 * further pages at its bottom.
 */
package com.midevan.wsnb.ui.homestay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel

class HomeStayAdapter : BaseQuickAdapter<CategoryGoodsInfoModel, BaseViewHolder>(
    R.layout.item_goods_info
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CategoryGoodsInfoModel) {
        // The resize query goes on the first URL from imageUrls, or on an empty string when there
        // is none.
        GlideUtils.loadRadius(
            holder.getView(R.id.goods_iv), item.imageUrl + "?x-oss-process=image/resize,w_400", 5
        )
        holder.setText(com.midevan.ymzx.R.id.goods_name_tv, item.goodsName)
        // Small ¥ sign, large price as formatted by priceScale, then a mid-size /晚 suffix.
        SpannableHelper.bind(holder.getView(com.midevan.ymzx.R.id.min_price_tv)).add("¥ ").setTextSize(10)
            .add(item.sellPrice.priceScale()).setTextSize(18).add("/晚").setTextSize(16).show()
        // Type 1 shows the banner with a start-end time range, type 2 shows it with an in-progress
        // label, and other types hide it. Every branch sets visibility because recycled holders
        // keep the last item's state.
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
