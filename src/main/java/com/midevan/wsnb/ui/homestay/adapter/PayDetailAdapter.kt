/*
 * Lists checked goods one row per SKU, showing its name beside count and unit price, so sellCount
 * 2 and sellPrice 199 show as 2x ¥199. The constructor can swap the layout.
 */
package com.midevan.wsnb.ui.homestay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.order.data.CheckGoodsInfo

class PayDetailAdapter(layoutResId: Int = R.layout.item_homestay_order_pay_detail) :
    BaseQuickAdapter<CheckGoodsInfo, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CheckGoodsInfo) {
        holder.setText(R.id.tv_sku_name, item.skuName)
        holder.setText(R.id.tv_value, "${item.sellCount}x ¥${item.sellPrice}")
    }
}
