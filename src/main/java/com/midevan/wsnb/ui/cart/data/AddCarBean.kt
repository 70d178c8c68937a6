/*
 * Holds the goods ID, quantity and SKU ID for one cart addition.
 */
package com.midevan.wsnb.ui.cart.data

data class AddCarBean(
    var goodsId: String,
    var sellCount: Int,
    var skuId: String
)
