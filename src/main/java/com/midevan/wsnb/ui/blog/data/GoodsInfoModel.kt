/*
 * Describes one goods entry; isSelected is mutable so a list can toggle selection.
 */
package com.midevan.wsnb.ui.blog.data

import java.math.BigDecimal

data class GoodsInfoModel (
    val goodsId: String,
    val goodsName: String,
    val goodsImage: String?,
    val sellPrice: BigDecimal?,
    var isSelected: Boolean = false
){
    /**
     * Returns the first comma-separated image, so "a.jpg,b.jpg" gives "a.jpg"; null or empty gives
     * "".
     */
    fun getGoodsImageUrl(): String? {
        if (goodsImage == null || goodsImage.isEmpty()) return ""
        return try {
            goodsImage.split(",")[0]
        } catch (e: Exception) {
            goodsImage
        }
    }
}
