/*
 * Lists ticket SKUs in item_ticket_goods_buy, one row per specification, showing its specValue and
 * sell price.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.spec.TradeGoodsSkuDtos
import com.midevan.wsnb.tools.ext.setPriceStyle

class TicketBuyAdapter : BaseQuickAdapter<TradeGoodsSkuDtos, BaseViewHolder> (R.layout.item_ticket_goods_buy) {
    override fun convert(holder: BaseViewHolder, item: TradeGoodsSkuDtos) {
        holder.setText(R.id.tv_ticket_type , item.specValue)
        // setPriceStyle formats sellPrice at size 18f.
        holder.getView<TextView>(R.id.tv_price).setPriceStyle(item.sellPrice, 18f)
    }
}
