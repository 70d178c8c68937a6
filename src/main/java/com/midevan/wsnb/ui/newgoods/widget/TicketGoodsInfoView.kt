/*
 * Shows a titled list of goods attributes, reusing the ticket-buy layout and its binding but
 * replacing the title text. The layout is added and bound when XML inflation finishes, and setData
 * swaps the adapter's whole list.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.databinding.LayoutTicketBuyViewBinding
import com.midevan.wsnb.ui.newgoods.adapter.TicketInfoAdapter
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData

class TicketGoodsInfoView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private lateinit var bind: LayoutTicketBuyViewBinding
    private val adapter by lazy { TicketInfoAdapter() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate(context, R.layout.layout_ticket_buy_view, this)
        initView()
    }

    private fun initView() {
        // The inflate call above appends the layout last, so the last child is the root that the
        // binding wraps.
        bind = LayoutTicketBuyViewBinding.bind(getChildAt(childCount - 1))
        bind.tvTitle.setMediumStyle()
        // Set after styling, so this view's title replaces whatever the shared layout shows.
        bind.tvTitle.text = "实用信息"
        bind.recyclerView.init(bindAdapter = adapter)
    }

    fun setData(list: List<GoodsAttributeData>) {
        adapter.setNewInstance(list.toMutableList())
    }

}
