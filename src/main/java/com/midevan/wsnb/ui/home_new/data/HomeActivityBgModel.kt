/*
 * Holds a flag and an optional list of background images, each with an optional jump URL.
 */
package com.midevan.wsnb.ui.home_new.data

data class HomeActivityBgModel(
    val flag: Boolean,
    val imagesData: List<HomeActivityBgInfo>?
) {
    data class HomeActivityBgInfo(
        val image: String,
        val jumpUrl: String?,
    )
}
