/*
 * Binds one search-result goods row: the product image (a resized copy is requested), its name, a
 * two-size price line, the sold count, and an optional promotion strip. Category "2" is the
 * special case that drives both the per-night price suffix and the visible attribute text. Every
 * bind sets each optional view's visibility and text in every branch, so a recycled row never
 * keeps the previous item's promotion strip or attribute.
 */
package com.midevan.wsnb.ui.search.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.data.GoodsInfoModel

/**
 * @desc    搜索商品信息适配器
 */
class SearchGoodsInfoAdapter : BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        // The query string is appended to the raw imageUrl, so it is sent even when imageUrl is
        // null and becomes the text "null".
        GlideUtils.load(holder.getView<ImageView>(R.id.goods_iv), "${item.imageUrl}?x-oss-process=image/resize,w_800")
        holder.setText(R.id.goods_name_tv, item.name)


        // The price is built as spans: a 10-size currency mark, an 18-size scaled price, and for
        // category "2" a 16-size suffix, so a price of 88 prints as "¥ 88/晚".
        SpannableHelper.bind(holder.getView<TextView>(R.id.min_price_tv))
                .add("¥ ")
                .setTextSize(10)
                .add(priceScale(item.price))
                .setTextSize(18)
                .apply {
                    // Category "2" is priced per night
                    if (item.ancestryCategoryId == "2") {
                        add("/晚").setTextSize(16)
                    }
                }
                .show()

        holder.setText(R.id.sell_num_tv, "已售" + item.salesSum + "件");
        // The attribute view is shown only for category "2"; for all other categories it is
        // hidden.
        holder.setGone(R.id.tv_attr, item.ancestryCategoryId != "2")
        // Text is cleared for other categories as well, so a hidden view never holds stale text
        // from a recycled row. A null attr becomes an empty string.
        holder.setText(R.id.tv_attr, if (item.ancestryCategoryId == "2") item.attr ?: "" else "")
        // type 1 shows the start–end time range, and type 2 shows a fixed in-progress label. Any
        // other value, null included, hides the whole promotion block.
        when (item.type) {
            1 -> {
                GlideUtils.load(holder.getView<ImageView>(R.id.iv_activity_bg), item.preheatImage, R.drawable.bg_goods_activity, R.drawable.bg_goods_activity);
                holder.setGone(R.id.ll_prom, false);
                holder.setText(R.id.tv_activity_status, DateTimeUtils.longToStrHotelDetail(item.startTime) + "-" + DateTimeUtils.longToStrHotelDetail(item.endTime))
            }
            2 -> {
                GlideUtils.load(holder.getView<ImageView>(R.id.iv_activity_bg), item.preheatImage, R.drawable.bg_goods_activity, R.drawable.bg_goods_activity);
                holder.setGone(R.id.ll_prom, false);
                holder.setText(R.id.tv_activity_status, "活动进行中")
            }
            else -> {
                holder.setGone(R.id.ll_prom, true);
            }
        }
    }

}
