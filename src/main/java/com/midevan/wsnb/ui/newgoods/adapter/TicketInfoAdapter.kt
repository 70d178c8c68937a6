/*
 * Binds each GoodsAttributeData to an item_ticket_info row, showing the attribute name beside all
 * of its values joined into one line of text.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData

class TicketInfoAdapter : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(
    R.layout.item_ticket_info, null
) {
    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        val sb = StringBuilder()
        // Every value is followed by a space, so ["A", "B"] becomes "A B " and an empty list
        // leaves blank text.
        for (json in item.attributeValue) {
            sb.append(json).append(" ")
        }

        holder.setText(
            R.id.tv_name,
            item.attributeName
        )
            .setText(
                R.id.tv_value,
                sb.toString()
            )
    }
}
