/*
 * Shows categories as pages, where each outer item is a list of categories laid out in a nested
 * five-column grid, and forwards a tapped category to the callback given at construction.
 */
package com.midevan.wsnb.ui.goods_category.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.homestay.data.GoodsCategory

class CategoryPageAdapter(private val childClick: (GoodsCategory) -> Unit) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.home_kingkong_item) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items are stored as Any, so each page is cast to a category list before binding.
        convert(helper, item as List<GoodsCategory>)
    }

    protected fun convert(helper: BaseViewHolder, item: List<GoodsCategory>) {
        val recyclerView = helper.getView<RecyclerView>(R.id.kingKongRv)

        // A fresh layout manager and child adapter are built on every bind, so a recycled page
        // never keeps the previous page's categories.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        val childAdapter = KingKongChildAdapter(item)
        childAdapter.setOnItemClickListener { adapter, _, position ->
            val childData = (adapter as KingKongChildAdapter).data[position]
            childClick.invoke(childData)
        }
        recyclerView.adapter = childAdapter
    }

    inner class KingKongChildAdapter(data: List<GoodsCategory>) :
        BaseQuickAdapter<GoodsCategory, BaseViewHolder>(
            R.layout.home_kingkong_child_item,
            data as MutableList<GoodsCategory>
        ) {
        override fun convert(helper: BaseViewHolder, item: GoodsCategory) {
            helper.setText(R.id.tv_label, item.name)
            GlideUtils.load(helper.getView(R.id.iv_icon) as ImageView, item.icon)
        }
    }
}
