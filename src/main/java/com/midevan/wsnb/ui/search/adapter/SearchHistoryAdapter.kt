/*
 * The words searched before on the search screen, newest first, one chip per word
 * (item_search_history); SearchActivity searches the tapped word again.
 */
package com.midevan.wsnb.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.searchKeyTv, item)
    }

    /** Takes the read-only word lists that SearchViewModel publishes. */
    @JvmName("setNewList")
    fun setNewInstance(list: List<String>?) = super.setNewInstance(list?.toMutableList())
}
