/*
 * Binds a homestay store's recommended goods: the name, an image with rounded corners and a
 * two-size price. It also builds a summary line from the first value of each type-0 attribute.
 * View ids come from both the wsnb and ymzx R classes.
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

class HomestayStoreGoodsRecAdapter(layoutResId: Int = R.layout.item_homestay_store_goods_recommend) :
    BaseQuickAdapter<GoodsListItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GoodsListItemBean) {
        helper.setText(com.midevan.ymzx.R.id.goods_name, item.name)
        // Loads imageUrls with a corner radius of 3.
        GlideUtils.loadRadius(helper.getView<ImageView>(R.id.goods_ima), item.imageUrls, 3)
        helper.getView<TextView>(com.midevan.ymzx.R.id.goods_price).setMediumStyle()

        // Draws the ¥ sign at size 12 and sellPrice at size 16.
        helper.getView<TextView>(com.midevan.ymzx.R.id.goods_price).let {
            SpannableHelper.bind(it)
                .add("¥")
                .setTextSize(12)
                .add(item.sellPrice)
                .setTextSize(16)
                .show()
        }

        // Joins the first value of each type-0 attribute with "·"
        helper.setText(R.id.tv_attr, "")
        item.tradeGoodsAttributeRelationDtos?.let{
            // Skips attributes whose value list is empty. For example, first values "A" and "B"
            // build "A B ", which is trimmed to "A B" and becomes "A·B". Any space inside a value
            // is also turned into "·". When nothing is collected, tv_attr is left empty.
            val sb = StringBuffer()
            for (attrs in it){
                if (attrs.attributeType == 0){
                  if(attrs.attributeValue.isNotEmpty()) {
                      sb.append(attrs.attributeValue[0]).append(" ")
                  }
                }
            }
            if (sb.isNotEmpty()){
                helper.setText(R.id.tv_attr, sb.trim().toString().replace(" ", "·"));
            }
         }
    }
}
