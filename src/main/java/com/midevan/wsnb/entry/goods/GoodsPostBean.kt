/*
 * Carries a goods item's site, store, supplier, SKU and promotion pricing details, all kept as
 * nullable strings.
 */
package com.midevan.wsnb.entry.goods

/**
 * Every field defaults to an empty string, so any subset can be passed by name.
 */
data class GoodsPostBean(
    val csiteId: String? = "",
    val goodsId: String? = "",
    val goodsImage: String? = "",
    val goodsName: String? = "",
    val promId: String? = "",
    val promPrice: String? = "",
    val psiteId: String? = "",
    val sellCount: String? = "",
    val sellPrice: String? = "",
    val siteId: String? = "",
    val skuId: String? = "",
    val skuName: String? = "",
    val storeId: String? = "",
    val storeImage: String? = "",
    val storeName: String? = "",
    val supplierId: String? = "",
    val supplierName: String? = "",
)
