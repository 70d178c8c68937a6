/*
 * Pairs one store's details with its goods; the store adapter shows at most three goods.
 */
package com.midevan.wsnb.ui.search.data

import java.math.BigDecimal

/**
 * @desc    搜索门店信息
 */
data class SearchStoresInfo(
        val storeInfo: StoreInfo,
        val goodsDOList: List<GoodsInfo>
) {

    /**
     * storeStar is a non-null Float and feeds both the score text and the rating bar.
     */
    data class StoreInfo(
            val signPic: String?,
            val storeName: String?,
            val storeId: String,
            val storeStar: Float,

            )

    data class GoodsInfo(
            val id: String,
            val ancestryCategoryId: String,
            val imageUrls: String?,
            val price: BigDecimal?
    )

}
