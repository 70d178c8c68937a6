/*
 * Groups province, city, district and town codes with goods, SKU, count and shipping type; every
 * field defaults to null except count, which defaults to 0.
 */
package com.midevan.wsnb.entry.goods

data class CheckAddressBean(
    var cityCode: String? = null,
    var districtCode: String? = null,
    var goodsCount: Int = 0,
    var goodsId: String? = null,
    var provinceCode: String? = null,
    var shippingType: String? = null,
    var skuId: String? = null,
    var townCode: String? = null
)
