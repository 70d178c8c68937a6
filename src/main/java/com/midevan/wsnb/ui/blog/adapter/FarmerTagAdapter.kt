/*
 * Shows selectable tags as rounded pills whose background and text colour follow each item's
 * isSelected flag. Nothing here changes that flag, so a new selection appears only once the row is
 * bound again.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.blog.data.FarmerTagModel

class FarmerTagAdapter
    : BaseQuickAdapter<FarmerTagModel, BaseViewHolder>(R.layout.item_farmer_tag){

    override fun convert(holder: BaseViewHolder, item: FarmerTagModel) {
        holder.getView<TextView>(R.id.tagNameTv).run {
            // Each branch sets both the background shape and the text colour, so a recycled pill
            // never keeps the other state's styling; only the fill and text colour differ, and the
            // 12f corner radius is shared.
            if(item.isSelected){
                ShapeCreator.create()
                    .setCornerRadius(12f)
                    .setSolidColor(ContextCompat.getColor(this@FarmerTagAdapter.context,R.color.colorAccentAlpha))
                    .into(this)
                setTextColor(ContextCompat.getColor(this@FarmerTagAdapter.context,R.color.colorAccent))
            }else{
                ShapeCreator.create()
                    .setCornerRadius(12f)
                    .setSolidColor(Color.parseColor("#F7F8FB"))
                    .into(this)
                setTextColor(ContextCompat.getColor(this@FarmerTagAdapter.context,R.color.textPrimaryColor))
            }
            text = item.name
        }
    }
}
