/*
 * The hot search words of the search screen, one chip per word (item_hot_search); SearchActivity
 * searches the tapped word.
 */
package com.midevan.wsnb.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R

class HotSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_search) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.searchKeyTv, item)
    }

    /** Takes the read-only word lists that SearchViewModel publishes. */
    @JvmName("setNewList")
    fun setNewInstance(list: List<String>?) = super.setNewInstance(list?.toMutableList())
}
