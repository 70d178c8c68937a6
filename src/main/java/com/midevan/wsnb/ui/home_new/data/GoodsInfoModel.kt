/*
 * Carries one goods entry for home lists and extends BaseGoodsActivityBean. It derives a single
 * image URL from a comma-separated list.
 */
package com.midevan.wsnb.ui.home_new.data

import com.midevan.wsnb.entry.goods.BaseGoodsActivityBean
import java.math.BigDecimal

class GoodsInfoModel(
    val id: String,
    val ancestryCategoryId: String,
    val price: BigDecimal?,
    val imageUrls: String?,
    val name: String,
    val salesSum: Int,
    val attr: String?,
    var trait: String?,
) : BaseGoodsActivityBean() {

    /**
     * Returns the first comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg". Returns an empty
     * string when imageUrls is null or empty.
     */
    val imageUrl: String
        get() {
            if (!imageUrls.isNullOrEmpty()) {
                try {
                    return imageUrls!!.split(",")[0]
                } catch (e: Exception) {
                }
            }
            return ""
        }
}
