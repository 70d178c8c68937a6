/*
 * Grid of a web page's share menu entries (H5ShareMenuData), one title per cell.
 */
package com.midevan.wsnb.ui.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.share.data.H5ShareMenuData

class H5ShareMenuAdapter : BaseQuickAdapter<H5ShareMenuData, BaseViewHolder>(R.layout.item_share_menu) {

    override fun convert(holder: BaseViewHolder, item: H5ShareMenuData) {
        holder.setText(R.id.shareMenuTitle, item.title)
    }
}
