/*
 * Grid of the share sheet's menu entries (ShareMenuData), one title per cell.
 */
package com.midevan.wsnb.ui.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.share.data.ShareMenuData

class ShareMenuAdapter : BaseQuickAdapter<ShareMenuData, BaseViewHolder>(R.layout.item_share_menu) {

    override fun convert(holder: BaseViewHolder, item: ShareMenuData) {
        holder.setText(R.id.shareMenuTitle, item.title)
    }
}
