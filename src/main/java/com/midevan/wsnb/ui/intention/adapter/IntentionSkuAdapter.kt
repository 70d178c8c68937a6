/*
 * Lists the SKUs available for an intention order and collects the buy count typed for each. Every
 * edit updates a map keyed by SkuInfo and passes the whole map to inputCallback, so the caller can
 * read all counts at once after any change.
 */
package com.midevan.wsnb.ui.intention.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel
import com.noober.background.view.BLEditText

class IntentionSkuAdapter(var inputCallback: (MutableMap<IntentionInfoModel.SkuInfo, Int>) -> Unit) :
    BaseQuickAdapter<IntentionInfoModel.SkuInfo, BaseViewHolder>(R.layout.item_intention_sku) {
    /**
     * Shared by all rows and handed to the callback by reference; entries are only overwritten,
     * never removed.
     */
    private var skuBuyCountMap = mutableMapOf<IntentionInfoModel.SkuInfo,Int>()
    override fun convert(holder: BaseViewHolder, item: IntentionInfoModel.SkuInfo) {
        holder.setText(R.id.tv_sku_name, item.specValue)
            .setText(R.id.tv_minBuy, "${item.minBuy}件起")
            .setText(R.id.tv_sell_price, "${item.sellPrice}元")
        holder.getView<TextView>(R.id.tv_sell_price).setMediumStyle()
        val editText = holder.getView<BLEditText>(R.id.et_buy_count)
        editText.hint = "请输入意向单采购数量(${item.minBuy}件起)"
        (editText.getTag(R.id.et_buy_count) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setText(skuBuyCountMap[item]?.takeIf { it >= 0 }?.toString() ?: "")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // -1 marks an empty or missing count
                if (s == null) {
                    skuBuyCountMap[item] = -1
                } else {
                    // Blank or non-numeric text stores -1: "12" stores 12, while "" or "1a" stores
                    // -1, so the caller can tell a missing count from zero.
                    skuBuyCountMap[item] = if (s.toString().isNullOrEmpty()) -1 else s.toString().toIntOrNull() ?: -1
                }
                inputCallback.invoke(skuBuyCountMap)
            }
        }
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.et_buy_count, watcher)
    }
}
