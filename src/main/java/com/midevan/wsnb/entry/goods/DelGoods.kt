/*
 * Both the carIds list and the goodsList string are optional and default to null.
 */
package com.midevan.wsnb.entry.goods

data class DelGoods(
    val carIds: List<String>? = null,
    val goodsList: String? = null
)
