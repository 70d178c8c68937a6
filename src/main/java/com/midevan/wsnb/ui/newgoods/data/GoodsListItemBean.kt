/*
 * A goods item recommended by its store on the goods detail page.
 */
package com.midevan.wsnb.ui.newgoods.data

data class GoodsListItemBean(
    var id: String,
    var ancestryCategoryId: String,
    var name: String?,
    var imageUrls: String?,
    var sellPrice: String?,
    var tradeGoodsAttributeRelationDtos: List<GoodsAttributeData>?
)
