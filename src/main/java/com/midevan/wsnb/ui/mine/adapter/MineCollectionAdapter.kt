/*
 * Binds the user's collected goods and supports an edit mode. isEdit controls whether each row
 * shows a checkbox, while the selected state lives on each item. setEdit refreshes the whole list.
 * A payload bind updates only the checkbox, so selection changes don't reload images. Prices are
 * formatted to two decimals.
 */
package com.midevan.wsnb.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.recyclerView.adapter.LoadAdapter
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.mine.data.MineCollection
import java.text.DecimalFormat

class MineCollectionAdapter:LoadAdapter<MineCollection.Goods,BaseViewHolder>(R.layout.mine_collection_item) {

    /**
     * Read by both bind paths to decide checkbox visibility.
     */
    private var isEdit = false
    private var listener:OnSelectedListener?=null
    private var decimalFormat = DecimalFormat("#0.00")

    init {
        // Registers the checkbox so clicks on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.checkbox)
        addChildClickViewIds(R.id.checkbox)
    }

    fun setEdit(boolean: Boolean){
        this.isEdit = boolean
        // Leaving edit mode clears the selection on every item before the full refresh, so stale
        // checks never reappear.
        if (!boolean){
            for (goods in data){
                goods.setSelected(false)
            }
        }
        notifyDataSetChanged()
    }

    fun getIsCanEdit(): Boolean {
        return isEdit
    }

    override fun convert(helper: BaseViewHolder, item: MineCollection.Goods) {
        val imgGoods = helper.getView<ImageView>(R.id.img_goods)
        // Only the first of the comma-separated URLs is shown; without a comma, the whole string
        // is used.
        val imgUrl = item.imageUrls.split(",")[0]
        GlideUtils.loadRadius(imgGoods, "$imgUrl?x-oss-process=image/resize,w_800", 6)
        helper.setText(R.id.tv_goods_name, item.name).setGone(R.id.checkbox, !isEdit)
        helper.getView<View>(R.id.checkbox).isSelected = item.isSelected()
        helper.getView<TextView>(R.id.tv_goods_price).text = FontTypeFactory.getPriceText(
            getPrice(item.price),
            context.resources.getColor(R.color.FE3300), 12f, 16f
        )

    }

    /**
     * A non-empty payload updates only the checkbox's visibility and selection, skipping the image
     * and text work in convert.
     */
    override fun convert(holder: BaseViewHolder, item: MineCollection.Goods, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.setGone(R.id.checkbox, !isEdit)
            holder.getView<View>(R.id.checkbox).isSelected = item.isSelected()
        }
    }

    /**
     * A zero or negative price gives an empty string. For example, 12.5 gives "12.50" and 3 gives
     * "3.00".
     */
    private fun getPrice(price: Double): String {
        return if (price <= 0) {
            ""
        } else {
            decimalFormat.format(price)
        }
    }


    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.listener = listener
    }

    interface OnSelectedListener {
        fun onSelected(isAll: Boolean)
    }
}
