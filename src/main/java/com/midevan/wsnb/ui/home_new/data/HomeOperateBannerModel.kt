/*
 * Adapts a home promotion ad for the XBanner carousel by supplying its image URL as the banner URL
 * and returning no title.
 */
package com.midevan.wsnb.ui.home_new.data

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * 首页推广位实体
 */
data class HomeOperateBannerModel(
    val adId: Int = 0,
    val imageUrl: String = "",
    val name: String = "",
    val pluginTempId: String?
) : BaseOperateModel(), BaseBannerInfo {

    override fun getXBannerUrl(): String {
        return imageUrl
    }

    override fun getXBannerTitle(): String? {
        return null
    }
}
