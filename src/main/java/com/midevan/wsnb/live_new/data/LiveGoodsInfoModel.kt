/*
 * Holds a goods item parsed from JSON; imageUrls packs image addresses into one comma-separated
 * string.
 */
package com.midevan.wsnb.live_new.data

import java.math.BigDecimal

data class LiveGoodsInfoModel(
    val id: String,
    val imageUrls: String?,
    val name: String?,
    var storeId: String,
    var ancestryCategoryId : String,
    val sellPrice: BigDecimal?
) {
    /**
     * Recomputed on each read and not stored: "a.jpg,b.jpg" gives "a.jpg", while null or empty
     * input gives "".
     */
    val imageUrl: String
        get() {
            return if (imageUrls.isNullOrEmpty()) {
                ""
            } else {
                try {
                    imageUrls.split(",")[0]
                } catch (ex: Exception) {
                    ""
                }
            }
        }
}
