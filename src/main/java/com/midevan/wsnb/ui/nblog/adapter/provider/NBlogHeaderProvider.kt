/*
 * Binds the header row: an auto-playing banner of top ads, a site menu shown both as a horizontal
 * tab strip and as an expandable four-column grid, and the selected site's cover image with a
 * three-column grid of its child sites. Both menu adapters are fed the same siteAndChildList, so
 * the current site is marked only by each SiteInfo's isSelected flag. menuItemClick moves that
 * flag and redraws the changed positions in every adapter it is given. On each bind the first site
 * is selected, which fills the cover image and child grid.
 */
package com.midevan.wsnb.ui.nblog.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.home_new.areaShowroomRoute
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.nblog.data.NBlogInfoModel
import com.midevan.wsnb.ui.nblog.data.NBlogProviderMultiEntity
import com.stx.xhb.androidx.XBanner

/**
 * description:心得 - "头部"
 */
class NBlogHeaderProvider : BaseItemProvider<NBlogProviderMultiEntity>() {

    override val itemViewType: Int
        get() = NBlogProviderMultiEntity.HEADER
    override val layoutId: Int
        get() = R.layout.layout_nblog_header

    override fun convert(helper: BaseViewHolder, item: NBlogProviderMultiEntity) {
        helper.getView<XBanner>(R.id.blogBanner).let {
            it.setPointsIsVisible(false)
            it.setBannerData(item.data.topAdDtoList)
            // The banner hands back each entry as a generic model, so it is cast back to
            // TopADInfo; any other element type in topAdDtoList would fail this cast.
            it.loadImage { _, model, view, position ->
                val data = model as NBlogInfoModel.TopADInfo
                GlideUtils.load(view as ImageView, data.xBannerUrl)
            }
            it.setOnItemClickListener { _, model, view, position ->
                val data = model as NBlogInfoModel.TopADInfo
                AnalysisUtils.setLevel3Analysis("3001")
                operateRoute(it.context, data)
            }
            it.startAutoPlay()
        }
        //更多入口菜单
        val menuRoot = helper.getView<ConstraintLayout>(R.id.moreMenuRoot)
        ShapeCreator().setCornerRadiusLT(12f).setCornerRadiusRT(12f).setSolidColor(Color.parseColor("#FFFFFF")).into(menuRoot)

        //"展开菜单" - 置顶菜单
        helper.getView<ImageView>(R.id.expandMenu).let {
            ShapeCreator()
                .setCornerRadiusRT(12f)
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .into(it)
            // Expanding only toggles visibility; the grid's contents are set once per bind further
            // down.
            it.clickNoRepeat {
                menuRoot.visibility = View.VISIBLE
            }
        }
        //"收起菜单" - 置顶菜单
        helper.getView<View>(R.id.packUpMenu).clickNoRepeat {
            menuRoot.visibility = View.GONE
        }
        //菜单RV
        helper.getView<RecyclerView>(R.id.siteSelRv).let {
            //二级底部菜单
            helper.getView<RecyclerView>(R.id.roomMenuRv).let { rv ->
                val expandMenuAdapter = ExpandMenuAdapter()
                val siteMenuAdapter = SiteMenuAdapter()

                // Picking from the expanded grid collapses the panel and scrolls the tab strip to
                // the same index, which lines up because both adapters show the same list.
                expandMenuAdapter.setOnItemClickListener { _, _, position ->
                    menuItemClick(helper, position, expandMenuAdapter.data, expandMenuAdapter, siteMenuAdapter)
                    menuRoot.visibility = View.GONE
                    rv.smoothScrollToPosition(position)
                }
                // Tab taps leave the panel as it is; both adapters are refreshed either way, only
                // their order in the call differs.
                siteMenuAdapter.setOnItemClickListener { _, _, position ->
                    menuItemClick(helper, position, siteMenuAdapter.data, siteMenuAdapter, expandMenuAdapter)
                }

                it.layoutManager = GridLayoutManager(it.context, 4)
                it.adapter = expandMenuAdapter
                expandMenuAdapter.setNewInstance(item.data.siteAndChildList.toMutableList())
                //底部菜单
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                rv.adapter = siteMenuAdapter
                // Both adapters now hold the same SiteInfo objects, so a flag changed through one
                // is seen when the other rebinds.
                siteMenuAdapter.setNewInstance(item.data.siteAndChildList.toMutableList())

                ShapeCreator().setCornerRadiusLT(12f).setCornerRadiusRT(12f).setSolidColor(Color.parseColor("#FFFFFF")).into(rv)
                item.data.siteAndChildList.let { data ->
                    if (data.isNotEmpty()) {
                        //默认选择第一个
                        data[0].isSelected = true
                        // Setting data[0].isSelected first does not change the outcome:
                        // menuItemClick clears every flagged entry, index 0 included, then flags
                        // it again and loads its cover and children.
                        menuItemClick(helper, 0, data.toMutableList(), siteMenuAdapter, expandMenuAdapter)
                    }
                }
            }
        }

    }

    /**
     * Grid entry in the expanded panel; the text view's selected state follows isSelected, so the
     * layout can style the current site.
     */
    inner class ExpandMenuAdapter :
        BaseQuickAdapter<NBlogInfoModel.SiteInfo, BaseViewHolder>(R.layout.item_nblog_site_expand_menu) {
        override fun convert(holder: BaseViewHolder, item: NBlogInfoModel.SiteInfo) {
            holder.setText(R.id.expandMenuTv, item.siteName)
            holder.getView<TextView>(R.id.expandMenuTv).isSelected = item.isSelected
        }
    }

    /**
     * Tab entry whose underline view is marked selected for the current site.
     */
    inner class SiteMenuAdapter :
        BaseQuickAdapter<NBlogInfoModel.SiteInfo, BaseViewHolder>(R.layout.item_nblog_site_menu) {
        override fun convert(holder: BaseViewHolder, item: NBlogInfoModel.SiteInfo) {
            holder.setText(R.id.menuTitleTv, item.siteName)
            holder.getView<View>(R.id.underLineView).isSelected = item.isSelected
        }
    }

    /**
     * Child-site cell shown under the selected site, reusing the brand row's item layout for name
     * and icon.
     */
    inner class SiteInfoAdapter :
        BaseQuickAdapter<NBlogInfoModel.SiteInfo.SiteChildInfo, BaseViewHolder>(R.layout.item_nblog_site_child) {
        override fun convert(holder: BaseViewHolder, item: NBlogInfoModel.SiteInfo.SiteChildInfo) {
            holder.setText(R.id.siteTitleTv, item.siteName)
            GlideUtils.load(holder.getView<ImageView>(R.id.siteIv), item.siteIcon)
        }
    }


    //点击事件
    private fun menuItemClick(helper: BaseViewHolder, position: Int, dataList: MutableList<NBlogInfoModel.SiteInfo>, vararg adapter: BaseQuickAdapter<NBlogInfoModel.SiteInfo, BaseViewHolder>) {
        // Clearing every flagged entry, rather than tracking one index, leaves exactly one site
        // selected afterward even if the data arrived with several flags set.
        for (i in dataList.indices) {
            if (dataList[i].isSelected) {
                dataList[i].isSelected = false
                adapter.forEach {
                    // setData puts the same object back at index i, which makes each adapter
                    // rebind that position and show the cleared flag.
                    it.setData(i, dataList[i])
                }
            }
        }
        // An out-of-range position would throw here; the callers pass a tapped adapter position,
        // or 0 after the emptiness check.
        dataList[position].apply {
            isSelected = true
            adapter.forEach {
                it.setData(position, dataList[position])
            }
        }
        helper.getView<ImageView>(R.id.topRoomIv).let { topRoomIv ->
            GlideUtils.load(topRoomIv, dataList[position].imageUrl)
            // The listener is replaced on each selection, so the cover always opens the currently
            // selected site's tempUrl and tags the tracking code with that site's tempId.
            topRoomIv.clickNoRepeat {
                areaShowroomRoute(context, dataList[position].tempUrl)
                AnalysisUtils.setLevel3Analysis("3003-2001-${dataList[position].tempId}")
            }
        }

        val siteInfoAdapter = SiteInfoAdapter().apply {
            // Inside this listener the lambda's position shadows the site index and refers to the
            // tapped child.
            setOnItemClickListener { roomAdapter, _, position ->
                (roomAdapter as SiteInfoAdapter).data[position].let { childData ->
                    areaShowroomRoute(this@NBlogHeaderProvider.context, childData.tempUrl)
                    AnalysisUtils.setLevel3Analysis("3004-2001-${childData.tempId}")
                }
            }
        }
        helper.getView<RecyclerView>(R.id.roomListRv).let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = siteInfoAdapter
            // For example, selecting index 2 shows siteAndChildList[2].childSiteList in three
            // columns, with a new adapter each time.
            siteInfoAdapter.setNewInstance(dataList[position].childSiteList.toMutableList())
        }
    }
}
