/*
 * Binds one goods card in a load-more list: a cover image requested at reduced width, the name, a
 * price whose currency sign is drawn smaller than the amount, a sales count, and an optional
 * promotion strip chosen by the item's type. The load-more module is only declared here, and
 * paging is driven by whoever owns the adapter.
 */
package com.midevan.wsnb.ui.goods_category.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.midevan.ymzx.R as YmzxR

class CategoryGoodsInfoAdapter : BaseQuickAdapter<CategoryGoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CategoryGoodsInfoModel) {
        // The appended query asks the image host for a 400-pixel-wide resize of the cover.
        GlideUtils.loadRadius(holder.getView(R.id.goods_iv), item.imageUrl + "?x-oss-process=image/resize,w_400", 5)
        holder.setText(YmzxR.id.goods_name_tv, item.goodsName)
        SpannableHelper.bind(holder.getView(YmzxR.id.min_price_tv) as TextView)
            .add("¥ ").setTextSize(10)
            .add(item.sellPrice.priceScale()).setTextSize(18)
            .show()
        holder.setText(R.id.sell_num_tv, "已售" + item.salesSumTrue + "件")
        // Holders are recycled, so the attribute view is shown and emptied on every bind rather
        // than keeping another item's text.
        holder.setGone(R.id.tv_attr, false)
        holder.setText(R.id.tv_attr, "")

        // Type 1 shows the activity's start-to-end period and type 2 a fixed status text, both
        // over a preheat image with the default background as fallback. Any other value hides the
        // promotion block.
        when (item.type.toString()) {
            "1" -> {
                GlideUtils.load(holder.getView(R.id.iv_activity_bg) as ImageView, item.preheatImage, R.drawable.bg_goods_activity, R.drawable.bg_goods_activity)
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, "${DateTimeUtils.longToStrHotelDetail(item.startTime)}-${DateTimeUtils.longToStrHotelDetail(item.endTime)}")
            }
            "2" -> {
                GlideUtils.load(holder.getView(R.id.iv_activity_bg) as ImageView, item.preheatImage, R.drawable.bg_goods_activity, R.drawable.bg_goods_activity)
                holder.setGone(R.id.ll_prom, false)
                holder.setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> {
                holder.setGone(R.id.ll_prom, true)
            }

        }

    }
}
