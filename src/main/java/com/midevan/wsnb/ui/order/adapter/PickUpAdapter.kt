/*
 * Binds each PickUpBean to an item_pick_up row: the checkBox image's selected state follows
 * isSelected, and the name, address, times and mobile fill the text views.
 */
package com.midevan.wsnb.ui.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.goods.PickUpBean

class PickUpAdapter : BaseQuickAdapter<PickUpBean, BaseViewHolder>(R.layout.item_pick_up) {
    override fun convert(holder: BaseViewHolder, item: PickUpBean) {
        showItem(holder, item)
    }

    private fun showItem(holder: BaseViewHolder, item: PickUpBean) {
        holder.getView<ImageView>(R.id.checkBox).isSelected = item.isSelected
        holder
            .setText(R.id.tv_placeName, item.name)
            .setText(R.id.tv_place, item.address)
            .setText(R.id.tv_placeTime, item.times)
            .setText(R.id.tv_placePhone, "联系电话: ${item.mobile}")
    }

    /**
     * Partial updates that carry payloads redraw the row the same way as a full bind, since
     * showItem sets every view.
     */
    override fun convert(holder: BaseViewHolder, item: PickUpBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            showItem(holder, item)
        }
    }
}
