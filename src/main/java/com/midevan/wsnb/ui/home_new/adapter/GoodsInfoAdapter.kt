/*
 * Binds one goods card per GoodsInfoModel: a resized product image, the name, a price in two text
 * sizes, the sales count and a promotion strip. Items whose ancestryCategoryId is "2" also get a
 * price suffix and an attribute line. The item's type decides whether the promotion strip is shown
 * and what it says.
 */
package com.midevan.wsnb.ui.home_new.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.data.GoodsInfoModel

class GoodsInfoAdapter: BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_goods_info) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        // Appends an image-processing query to the first image URL that asks for a resize to 800
        // pixels wide.
        GlideUtils.load(holder.getView(R.id.goods_iv),item.imageUrl + "?x-oss-process=image/resize,w_800")
        holder.setText(R.id.goods_name_tv,item.name)
        // Builds the price as spans: the currency sign at size 10, then the scaled price at size
        // 18. Nothing is drawn until show() runs, so the optional suffix can still be added.
        val showMap = SpannableHelper.bind(holder.getView<TextView>(R.id.min_price_tv))
            .add("¥ ")
            .setTextSize(10)
            .add(priceScale(item.price))
            .setTextSize(18)
        if (item.ancestryCategoryId == "2") {
            showMap.add("/晚")
                .setTextSize(16)
        }
        showMap.show()
        holder.setText(R.id.sell_num_tv, "已售" + item.salesSum + "件")
        // The attribute view is visible only for category "2". Otherwise its text is cleared, so a
        // recycled holder keeps no old attribute.
        holder.setGone(R.id.tv_attr, !(item.ancestryCategoryId=="2"))
        holder.setText(R.id.tv_attr, if (item.ancestryCategoryId=="2") item.attr ?: "" else "")
        // Type 1 shows the promotion strip with the start–end time range. Type 2 shows it with an
        // in-progress label. Any other type hides it.
        when(item.type){
            1->{
                GlideUtils.load(holder.getView(R.id.iv_activity_bg),item.preheatImage,R.drawable.bg_goods_activity,R.drawable.bg_goods_activity)
                holder.setGone(R.id.ll_prom,false)
                holder.setText(R.id.tv_activity_status,"${ DateTimeUtils.longToStrHotelDetail(item.startTime)}-${DateTimeUtils.longToStrHotelDetail(item.endTime)}")
            }
            2->{
                GlideUtils.load(holder.getView(R.id.iv_activity_bg),item.preheatImage,R.drawable.bg_goods_activity,R.drawable.bg_goods_activity)
                holder.setGone(R.id.ll_prom,false)
                holder.setText(R.id.tv_activity_status,"活动进行中")
            }
            else->{
                holder.setGone(R.id.ll_prom,true)
            }
        }

    }
}
