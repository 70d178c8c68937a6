/*
 * Region codes and goods id are required, while count and shipping type default to the string "1".
 */
package com.midevan.wsnb.entry.goods

data class ComputedLogisticsBean(
    val cityCode: String,
    val districtCode: String,
    val provinceCode: String,
    val goodsId: String,
    val goodsCount: String  = "1",
    val shippingType: String  = "1"
)
