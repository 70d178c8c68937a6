/*
 * Renders selectable withdrawal-amount options, showing each price with a yuan suffix. isSelected
 * sets both the container's selected state and the check mark's visibility, so a selection change
 * only shows once the item is rebound.
 */
package com.midevan.wsnb.ui.balance.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.mine.TixianBean

class WithdrawalAdapter : BaseQuickAdapter<TixianBean, BaseViewHolder>(R.layout.item_tixian) {

    override fun convert(holder: BaseViewHolder, item: TixianBean) {
        // The container id comes from the live module's R class.
        holder.getView<FrameLayout>(com.midevan.live.R.id.container).isSelected = item.isSelected
        holder.getView<TextView>(R.id.tv_itemName).text = "${item.price}元"
        holder.getView<ImageView>(R.id.img_checked).visibility =
            if (item.isSelected) View.VISIBLE else View.GONE
    }
}
