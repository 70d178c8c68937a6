/*
 * List row model for homestay notes; getItemType returns type, marking the row as a title or an
 * attribute.
 */
package com.midevan.wsnb.ui.newgoods.widget

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomestayNoteBean: MultiItemEntity {

    override val itemType: Int get() = type

    var type:Int = TYPE_TITLE

    var title = ""

    var content = ""


    companion object{
        const val TYPE_TITLE = 1
        const val TYPE_ATTR = 2
    }


}
