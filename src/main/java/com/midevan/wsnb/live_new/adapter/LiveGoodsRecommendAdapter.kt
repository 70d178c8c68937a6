/*
 * Binds recommended goods to rows: a rounded image, the name, a rank number and a two-size price.
 * Taps on the buy button and on the container go to the adapter's child-click listener, not the
 * item click.
 */
package com.midevan.wsnb.live_new.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel

class LiveGoodsRecommendAdapter(
    layoutResId: Int = R.layout.item_live_goods_recommend
) : BaseQuickAdapter<LiveGoodsInfoModel, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.tv_buy, R.id.fl_container)
    }

    override fun convert(holder: BaseViewHolder, item: LiveGoodsInfoModel) {

        GlideUtils.loadRadius(holder.getView(com.midevan.ymzx.R.id.iv_goods), item.imageUrl, 6)

        // The rank is layoutPosition + 1, so the top row shows 1 and numbers follow the on-screen
        // order.
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(com.midevan.ymzx.R.id.tv_num, (holder.layoutPosition + 1).toString())


        SpannableHelper.bind(holder.getView(R.id.tv_price))
            .add("¥ ")
            .setTextSize(8)
            .add(priceScale(item.sellPrice))
            .setTextSize(12)
            .show()


    }


}
