/*
 * Shows room counts as selectable items labelled with the number and 间, and highlights the item at
 * currentChoosePos with a filled background and white text. setNewChoosePos moves that highlight.
 */
package com.midevan.wsnb.ui.homestay.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R

/**
 * 类描述：房间数量 choose
 */
class ChooseRoomAdapter(private var mContext: Context) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_dialog_choose_roomnum) {
    //当前选择的行数
    var currentChoosePos: Int = -1


    /**
     * Rebinds every row so the old item loses its highlight and the new one gains it.
     */
    fun setNewChoosePos(pos: Int) {
        currentChoosePos = pos
        notifyDataSetChanged()
    }

    protected override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setText(R.id.itemName, "${item}间")

        //颜色
        helper.getView<TextView>(R.id.itemName).background =
            if (currentChoosePos == helper.adapterPosition) {
                context.getDrawable(R.drawable.choose_room_num_seleted_true)
            } else {
                mContext.resources.getDrawable(R.drawable.choose_room_num_seleted_false)
            }
        helper.getView<TextView>(R.id.itemName).setTextColor(
            if (currentChoosePos == helper.adapterPosition) {
                mContext.resources.getColor(R.color.white)
            } else {
                mContext.resources.getColor(R.color.defaultBlackColor)
            }
        )


    }

}
