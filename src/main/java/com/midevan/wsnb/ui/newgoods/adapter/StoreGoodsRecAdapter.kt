/*
 * Binds a store's recommended goods to a card with the name, an image with rounded corners (radius
 * 3) and a medium-style price.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.newgoods.data.GoodsListItemBean

class StoreGoodsRecAdapter(layoutResId: Int = R.layout.item_store_goods_recommend) :
    BaseQuickAdapter<GoodsListItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GoodsListItemBean) {
        helper.setText(com.midevan.ymzx.R.id.goods_name, item.name)
        GlideUtils.loadRadius(helper.getView<ImageView>(R.id.goods_ima), item.imageUrls, 3)
        helper.getView<TextView>(com.midevan.ymzx.R.id.goods_price).setMediumStyle()
        // The ¥ sign is sized 12 and sellPrice 16, the same as the homestay store variant but
        // without an attribute line.
        helper.getView<TextView>(com.midevan.ymzx.R.id.goods_price).let {
            SpannableHelper.bind(it)
                .add("¥")
                .setTextSize(12)
                .add(item.sellPrice)
                .setTextSize(16)
                .show()
        }

    }
}
