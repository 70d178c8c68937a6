/*
 * Shows the home shortcut entries as pages. Each outer item is one page, a list of
 * HomeKingKongModel laid out in a nested five-column grid. A tap inside a page first posts a
 * tracking event with a position number, then passes the tapped model and that number to
 * childClick.
 */
package com.midevan.wsnb.ui.home_new.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.common.data.BuryingPointModel
import com.midevan.wsnb.common.data.PageModule
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.data.HomeKingKongModel

class KingKongPageAdapter(private val childClick: (item: HomeKingKongModel, pos: Int) -> Unit) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.home_kingkong_item) {

    /**
     * Items must be List<HomeKingKongModel>. A non-list item throws here, but the type of the
     * elements is not checked.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        convert(holder, item as List<HomeKingKongModel>)
    }

    protected fun convert(holder: BaseViewHolder, item: List<HomeKingKongModel>) {
        val rv = holder.getView<RecyclerView>(R.id.kingKongRv)
        // A new layout manager and child adapter are created on every bind, so a recycled holder
        // always shows the current page's list.
        rv.layoutManager = GridLayoutManager(context, 5)
        val adapter = KingKongChildAdapter(item)
        adapter.setOnItemClickListener { a, _, i ->
            // page index * 10 + index within the page, 1-based
            val pos = holder.bindingAdapterPosition * 10 + i + 1
            // For example, the fourth icon on the second page gives 1 * 10 + 3 + 1 = 14.
            EventBusUtils.post(BuryingPointModel(PageModule.HOME_KING_KONG, pos))
            // The tapped model is read from the child adapter's own data by index i.
            val item = (a as KingKongChildAdapter).data[i]
            childClick(item, pos)
        }
        rv.adapter = adapter
    }

    inner class KingKongChildAdapter(data: List<HomeKingKongModel>) :
        BaseQuickAdapter<HomeKingKongModel, BaseViewHolder>(
            R.layout.home_kingkong_child_item, data as MutableList<HomeKingKongModel>
        ) {

        override fun convert(holder: BaseViewHolder, item: HomeKingKongModel) {
            holder.setText(R.id.tv_label, item.title)
            GlideUtils.load(holder.getView(R.id.iv_icon), item.imageUrl)
        }
    }
}
