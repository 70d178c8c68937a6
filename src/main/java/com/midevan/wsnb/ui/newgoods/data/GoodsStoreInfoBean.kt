/*
 * The store of a goods detail: who it is, its score, contact and chat id, and goods it recommends.
 */
package com.midevan.wsnb.ui.newgoods.data

data class GoodsStoreInfoBean(
    var storeId: String?,
    var storeName: String?,
    var headPic: String?,
    var score: Float,
    var mobile: String?,
    var imIdentifier: String?,
    var houseNum: String?,
    var authentication: String?,
    var tradeGoods: MutableList<GoodsListItemBean>?
)
