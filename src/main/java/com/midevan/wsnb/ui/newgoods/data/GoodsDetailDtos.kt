/*
 * One detail entry of a goods, tied by goodsId, carrying a typed value.
 */
package com.midevan.wsnb.ui.newgoods.data

data class GoodsDetailDtos(
    var detailType: Int,
    var goodsId: String?,
    var id: String?,
    var value: String
)
