/*
 * Binds each GoodsAttributeData to an item_travel_desc row, with the attribute name as a
 * medium-styled heading above its content text.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData

class TravelAdapter : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(
    R.layout.item_travel_desc, null
) {
    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        holder.getView<TextView>(R.id.tv_type).setMediumStyle()
        // Only the first attribute value is shown; an empty attributeValue leaves the content blank.
        holder.setText(R.id.tv_type, item.attributeName).setText(
            R.id.tv_content,
            item.attributeValue.firstOrNull()
        )
    }
}
