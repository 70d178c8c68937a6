/*
 * One spec group of a goods item (for example colour) with its values.
 */
package com.midevan.wsnb.entry.spec

data class TradeSpecDtos(
    var goodsId: String?,
    var id: String?,
    var name: String?,
    var tradeSpecValueDtos: MutableList<TradeSpecValueDto>?
)
