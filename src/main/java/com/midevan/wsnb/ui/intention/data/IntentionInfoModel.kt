/*
 * Holds one wholesale intention: the goods with its SKUs on offer, and, once placed, the order's
 * state, deposit, store and purchased quantities.
 */
package com.midevan.wsnb.ui.intention.data

import java.math.BigDecimal

data class IntentionInfoModel(
    var id: String,
    var intentionNo: String?,
    var state: Int,
    var goodsName: String?,
    var goodsPic: String?,
    var goodsPrice: BigDecimal?,
    var goodsSiteName: String?,
    var goodsLabelList: List<String>?,
    var skuList: MutableList<SkuInfo>?,
    var detailList: List<DetailInfo>?,
    var purchasePrice: BigDecimal?,
    var deposit: BigDecimal?,
    var depositDescription: String?,
    var description: String?,
    var storeHeadPic: String?,
    var storeName: String?,
    var createTime: Long
) {
    /** One SKU that can be ordered, from minBuy pieces at sellPrice each. */
    data class SkuInfo(var id: String, var specValue: String?, var minBuy: Int, var sellPrice: String)

    /** One purchased SKU line of a placed intention. */
    data class DetailInfo(var name: String?, var quantity: String?, var price: BigDecimal?)
}
