/*
 * Wraps one image URL so the banner view can load it.
 */
package com.midevan.wsnb.ui.blog.adapter

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class BannerBean(
    var img_url: String
) : SimpleBannerInfo() {
    override fun getXBannerUrl(): Any? {
        return img_url
    }

}
