/*
 * One goods line of a priced order or of an order's money detail: the goods, its SKU, count and
 * unit price.
 */
package com.midevan.wsnb.ui.order.data

data class CheckGoodsInfo(
    var goodsId: String,
    var sellCount: Int,
    var sellPrice: Double,
    var skuName: String?,
    var goodsName: String? = null,
    var goodsImage: String? = null,
    var goodsAttr: String? = null
)
