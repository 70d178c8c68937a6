/*
 * Fills the LIST section of a multi-type list with a three-column grid of brand images. Each time
 * a row is bound, convert finds the nested listRv, gives it a new GridLayoutManager and a new
 * ListAdapter, and loads the entity's brandAdDtoList into it. A tap looks up the BrandInfo at the
 * tapped position and passes it to operateRoute. ListAdapter only loads each brand's imageUrl into
 * listIv.
 */
package com.midevan.wsnb.ui.nblog.adapter.provider

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.nblog.data.NBlogInfoModel
import com.midevan.wsnb.ui.nblog.data.NBlogProviderMultiEntity

class NBlogListProvider : BaseItemProvider<NBlogProviderMultiEntity>() {
    override val itemViewType = NBlogProviderMultiEntity.LIST
    override val layoutId = R.layout.layout_nblog_list
    override fun convert(helper: BaseViewHolder, item: NBlogProviderMultiEntity) {
        helper.getView<RecyclerView>(R.id.listRv)
            .apply {
                // The layout manager and adapter are replaced on every bind, so a recycled row
                // never keeps the previous item's grid or click handler.
                layoutManager = GridLayoutManager(context, 3)
                ListAdapter().also { adapter ->
                    adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                        val info = (baseQuickAdapter as ListAdapter).data[i]
                        operateRoute(context, info)
                    }
                    this.adapter = adapter
                    // The adapter is attached before its list is set, so the new brand list is
                    // shown in the grid this bind sets up.
                    adapter.setNewInstance(item.data.brandAdDtoList.toMutableList())
                }
            }
    }

    inner class ListAdapter :
        BaseQuickAdapter<NBlogInfoModel.BrandInfo, BaseViewHolder>(R.layout.item_nblog_list) {
        override fun convert(holder: BaseViewHolder, item: NBlogInfoModel.BrandInfo) {
            GlideUtils.load(holder.getView<ImageView>(R.id.listIv), item.imageUrl)
        }

    }
}
