/*
 * Shows a titled list of ticket SKUs. Once the view is inflated from XML, it adds its own layout
 * and binds to it, and setData then replaces the adapter's items.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.databinding.LayoutTicketBuyViewBinding
import com.midevan.wsnb.entry.spec.TradeGoodsSkuDtos
import com.midevan.wsnb.ui.newgoods.adapter.TicketBuyAdapter

class TicketBuyView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private lateinit var bind: LayoutTicketBuyViewBinding
    /**
     * Created on first use, so setData and initView share one adapter whichever runs first.
     */
    private val adapter by lazy { TicketBuyAdapter() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating with this view as the root appends the layout as the last child, which
        // initView then binds to.
        inflate(context, R.layout.layout_ticket_buy_view, this)
        initView()
    }

    private fun initView() {
        bind = LayoutTicketBuyViewBinding.bind(getChildAt(childCount - 1))
        bind.tvTitle.setMediumStyle()
        bind.recyclerView.init(bindAdapter = adapter)
    }

    fun setData(list: List<TradeGoodsSkuDtos>) {
        adapter.setNewInstance(list.toMutableList())
    }

}
