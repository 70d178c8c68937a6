/*
 * Goods entry for coupon lists that exposes its first image from a comma-separated URL string.
 */
package com.midevan.wsnb.ui.mine.data

import com.midevan.wsnb.entry.goods.BaseGoodsActivityBean
import java.math.BigDecimal

class CouponGoodsInfoModel(
    val id: String,
    val ancestryCategoryId: String,
    val minSellPrice: BigDecimal?,
    val imageUrls: String?,
    val name: String,
    val salesSumTrue: Int
) : BaseGoodsActivityBean() {
    /**
     * Null or empty gives ""; "a.jpg,b.jpg" yields "a.jpg".
     */
    val imageUrl get() = if (imageUrls.isNullOrEmpty()) "" else try {
        imageUrls.split(",")[0]
    } catch (ex: Exception){
        ""
    }
}
