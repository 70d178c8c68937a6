/*
 * Holds one homestay search hit with nullable name and price. imageUrl picks the first
 * comma-separated image, or "" when imageUrls is null or empty.
 */
package com.midevan.wsnb.ui.homestay.data

import com.midevan.wsnb.entry.goods.BaseGoodsActivityBean
import java.math.BigDecimal
import kotlin.text.split

data class HomestaySearchResultModel(
    val id: String, val ancestryCategoryId: String,
    //商品主图
    val imageUrls: String?,
    val name: String?,
    //商品单价
    val price: BigDecimal?
) : BaseGoodsActivityBean() {
    val imageUrl: String get() = if (imageUrls.isNullOrEmpty().not()) imageUrls!!.split(",")[0] else ""
}
