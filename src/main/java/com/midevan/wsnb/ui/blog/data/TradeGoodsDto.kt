/*
 * Holds one trade goods record whose fields are all nullable and mutable. The record can therefore
 * be partly filled, and imageUrlList returns null when imageUrls is null.
 */
package com.midevan.wsnb.ui.blog.data

import java.math.BigDecimal

/**
 * As a data class, equality and copy cover every constructor property. Splitting an empty
 * imageUrls gives a one-element list holding an empty string.
 */
data class TradeGoodsDto(
    var address: String?,
    var ancestryCategoryId: String?,
    var areaFromCode: Int?,
    var auditId: Int?,
    var backendCategoryId: Int?,
    var brandId: Int?,
    var goodCommentNum: Int?,
    var goodsDetail: String?,
    var id: String?,
    var imageUrls: String?,
    var latitude: String?,
    var longitude: String?,
    var minPrice: BigDecimal?,
    var name: String?,
    var regFrom: Int?,
    var status: Int?,
    var storeId: Int?,
    var supplierId: Int?,
    var totalCommentNum: Int?,
    var trait: String?,
    var videoUrl: String?
) {
    // Image URLs are stored as one comma-separated string
    fun imageUrlList() = imageUrls?.split(",")
}
