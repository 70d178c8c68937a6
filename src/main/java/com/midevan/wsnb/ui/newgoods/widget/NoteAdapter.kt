/*
 * Maps HomestayNoteBean rows to one of two layouts by item type. Type 1 rows use a heading layout
 * with a medium-style title, and type 2 rows use an attribute layout that fills in both title and
 * content.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle

class NoteAdapter (list: MutableList<HomestayNoteBean>) : BaseMultiItemQuickAdapter<HomestayNoteBean, BaseViewHolder>(list) {

    init {
        // These keys must match the item types the beans carry; HomestayNoteView uses TYPE_TITLE
        // for headings and TYPE_ATTR for attribute rows.
        addItemType(HomestayNoteBean.TYPE_TITLE, R.layout.item_homestay_note_title)
        addItemType(HomestayNoteBean.TYPE_ATTR, R.layout.item_homestay_note_attr)
    }

    override fun convert(helper: BaseViewHolder, item: HomestayNoteBean) {
        when(helper.itemViewType){
            HomestayNoteBean.TYPE_TITLE -> {
                // The title view id is resolved through com.midevan.live.R rather than this
                // module's R.
                val tvTitle = helper.getView<TextView>(com.midevan.live.R.id.tv_title)
                tvTitle.setMediumStyle()
                tvTitle.text = item.title
            }
            HomestayNoteBean.TYPE_ATTR -> {
                helper.setText(R.id.tv_attr_title,item.title).setText(R.id.tv_attr_content,item.content)
            }
        }
    }
}
