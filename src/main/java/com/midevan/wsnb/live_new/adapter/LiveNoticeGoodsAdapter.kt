/*
 * Binds goods to cards with a resized image, the name and a two-size price. Taps on the card view
 * go to the child-click listener.
 */
package com.midevan.wsnb.live_new.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel

class LiveNoticeGoodsAdapter : BaseQuickAdapter<LiveGoodsInfoModel, BaseViewHolder>(
    R.layout.item_goods_info
) {

    init {
       addChildClickViewIds(R.id.card_view)
    }

    override fun convert(holder: BaseViewHolder, item: LiveGoodsInfoModel) {

        // A fixed image-processing query is appended to imageUrl, so the URL that is loaded
        // differs from the stored one.
        GlideUtils.loadRadius(holder.getView(R.id.goods_iv), item.imageUrl+"?x-oss-process=image/resize,w_400", 5)

        holder.setText(com.midevan.ymzx.R.id.goods_name_tv, item.name)

        SpannableHelper.bind(holder.getView(com.midevan.ymzx.R.id.min_price_tv))
            .add("¥ ")
            .setTextSize(10)
            .add(priceScale(item.sellPrice))
            .setTextSize(18)
            .show()

        // Passing false makes tv_attr visible on every bind, so a recycled holder never keeps it
        // hidden.
        holder.setGone(R.id.tv_attr,false)
    }



}
