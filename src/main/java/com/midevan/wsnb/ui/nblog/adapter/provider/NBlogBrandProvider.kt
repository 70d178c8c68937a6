/*
 * Binds the brand row as a three-column grid of site icons and names built from the entity's
 * siteBrandList. Tapping a site records a fixed tracking code and opens that site's jumpUrl in the
 * in-app web activity. A fresh inner adapter is built each time the row is bound.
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
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.nblog.data.NBlogInfoModel
import com.midevan.wsnb.ui.nblog.data.NBlogProviderMultiEntity
import com.midevan.wsnb.ui.webview.AgentWebActivity

class NBlogBrandProvider : BaseItemProvider<NBlogProviderMultiEntity>() {
    override val itemViewType: Int
        get() = NBlogProviderMultiEntity.BRAND
    override val layoutId: Int
        get() = R.layout.layout_nblog_brand

    override fun convert(helper: BaseViewHolder, item: NBlogProviderMultiEntity) {
        helper.getView<RecyclerView>(R.id.brandRv).let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            // A new adapter and layout manager replace the old ones on every bind, so a recycled
            // row never keeps a previous entity's brands.
            SiteBrandAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    (adapter as SiteBrandAdapter).data[position].let { data ->
                        AnalysisUtils.setLevel3Analysis("3005")
                        // A null jumpUrl is passed on as an empty string, and the call is still
                        // made.
                        AgentWebActivity.openUrl(it.context, data.jumpUrl ?: "")
                    }
                }
                it.adapter = this
                setNewInstance(item.data.siteBrandList.toMutableList())
            }
        }
    }


    inner class SiteBrandAdapter :
        BaseQuickAdapter<NBlogInfoModel.SiteInfo, BaseViewHolder>(R.layout.item_nblog_site_child) {
        override fun convert(holder: BaseViewHolder, item: NBlogInfoModel.SiteInfo) {
            GlideUtils.load(holder.getView<ImageView>(R.id.siteIv), item.siteIcon)
            holder.setText(R.id.siteTitleTv, item.siteName)

        }
    }

}
