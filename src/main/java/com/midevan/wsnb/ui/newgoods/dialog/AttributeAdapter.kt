/*
 * Binds each goods attribute into a list row, with the attribute name in one text view and all its
 * values joined in the other.
 */
package com.midevan.wsnb.ui.newgoods.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData

class AttributeAdapter(layoutResId:Int = R.layout.item_goods_attribute) :BaseQuickAdapter<GoodsAttributeData,BaseViewHolder>(layoutResId,null) {

    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        val builder = StringBuilder()
        // Each value is followed by a space, so ["S","M"] shows "S M " with a trailing space, and
        // an empty list shows nothing.
        item.attributeValue.forEach {
            builder.append(it).append(" ")
        }

        holder.setText(R.id.tv_type,item.attributeName)
            .setText(R.id.tv_value,builder)
    }

}
