package com.midevan.wsnb.ui.newgoods.data

/**
 * 商品banner 数据实体
 */
data class GoodsBannerBean(
    var videoURL: String,
    var imageList: List<String>
)
