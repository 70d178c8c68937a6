/*
 * Holds the nblog page data in four lists: top ads, sites with their child sites, brand ads and
 * site brands. TopADInfo supplies banner images through getXBannerUrl. Both TopADInfo and
 * BrandInfo extend BaseOperateModel, and NBlogListProvider passes BrandInfo items to operateRoute.
 */
package com.midevan.wsnb.ui.nblog.data

import com.midevan.wsnb.ui.home_new.data.BaseOperateModel
import com.stx.xhb.androidx.entity.BaseBannerInfo

data class NBlogInfoModel(
    val topAdDtoList: List<TopADInfo>,
    val siteAndChildList: List<SiteInfo>,
    val brandAdDtoList: List<BrandInfo>,
    val siteBrandList: List<SiteInfo>
) {
    data class TopADInfo(
        val adId: Int = 0,
        val imageUrl: String = "",
        val name: String = ""
    ): BaseOperateModel(), BaseBannerInfo {
        override fun getXBannerUrl(): String = imageUrl

        /**
         * Returning null gives every banner slide an empty title.
         */
        override fun getXBannerTitle(): String? = null

    }

    data class SiteInfo(
        val siteId: Long,
        val siteName: String,
        val siteIcon:String?,
        val imageUrl: String?,
        val jumpUrl: String?,
        val tempUrl: String? = "",
        val childSiteList: List<SiteChildInfo>,
        var isSelected: Boolean = false,
        val tempId: String?,
    ) {
        data class SiteChildInfo(
            val siteId: Long,
            val tempUrl: String? = "",
            val cityCode: String,
            val parentSiteId: Long,
            val siteName: String,
            val siteIcon: String?,
            val tempId: String?
        )
    }

    /**
     * imageUrl may be null, and NBlogListProvider passes it unchanged to GlideUtils.load.
     */
    data class BrandInfo(val imageUrl: String?, val name: String):BaseOperateModel()

}
