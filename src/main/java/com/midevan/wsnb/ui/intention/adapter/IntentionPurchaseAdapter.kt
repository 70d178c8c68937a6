/*
 * Shows one row per DetailInfo of an intention order, with its name and either the quantity alone
 * or price times quantity.
 */
package com.midevan.wsnb.ui.intention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel

/**
 * showPrice 是否显示价格
 */
class IntentionPurchaseAdapter(private val showPrice:Boolean = false)
    : BaseQuickAdapter<IntentionInfoModel.DetailInfo, BaseViewHolder>(R.layout.item_intention_purchase) {

    override fun convert(holder: BaseViewHolder, item: IntentionInfoModel.DetailInfo) {
        holder.setText(R.id.spec_name_tv,item.name)
        // With showPrice, a price of 9.9 and a quantity of 3 show as ¥9.9X3; otherwise only the
        // quantity is set.
        holder.setText(R.id.spec_num_tv,if (showPrice) "¥${item.price}X${item.quantity}" else item.quantity)
    }
}
