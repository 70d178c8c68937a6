package com.midevan.wsnb.ui.blog.data

/**
 * 标 题: 说说店铺数据
 */


data class FarmerStoreData(
    var fansNum: Int?,
    var likeStatus: Int?,
    var likeNum: Int?,
    var tradeStoreDtoList: List<StoreDto>?,
    var userId: String?,
    var userImage: String?,
    var userName: String?,
    var verbNum: Int?
)
