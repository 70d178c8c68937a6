/*
 * Shows the picked images and videos for a post as rounded thumbnails, each with a delete badge
 * and, for videos, a play badge. Taps on the badge and on the thumbnail reach the owner through
 * the adapter's child-click listener. DraggableModule lets rows be reordered, and getUrls reads
 * the list in its current order, so a drag changes the order it returns.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.FarmerMedia

class AddFarmerSayImageAdapter(layoutResId: Int = R.layout.home_publish_farmer_say_image_item
                               , data: MutableList<FarmerMedia>)
    : BaseQuickAdapter<FarmerMedia, BaseViewHolder>(layoutResId, data)
    , DraggableModule {

    init {
        // Both views are registered so the owner's child-click listener can tell a delete tap from
        // a tap on the media itself.
        addChildClickViewIds(R.id.imgDelete,R.id.mediaSrcIv)
    }

    override fun convert(holder: BaseViewHolder, item: FarmerMedia){
        ShapeCreator.create().setSolidColor(ContextCompat.getColor(context,R.color.F5F5F5)).setCornerRadius(6f).into(holder.getView(R.id.rlRoot))
        GlideUtils.loadRadius(holder.getView<ImageView>(R.id.mediaSrcIv), item.cover,4)
        holder.setVisible(R.id.imgDelete,true).setVisible(R.id.imgVideoPlay,item.isVideo)
    }

    /**
     * Collects each item's filePath, not its cover, in adapter order; an empty list gives an empty
     * result.
     */
    fun getUrls() : MutableList<Any> {
        val list = mutableListOf<Any>()
        data.forEach {
            list.add(it.filePath)
        }
        return list
    }
}
