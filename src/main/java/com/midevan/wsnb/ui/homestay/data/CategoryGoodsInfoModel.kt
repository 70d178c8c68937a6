/*
 * Holds one goods entry for category listings, with activity fields inherited from
 * BaseGoodsActivityBean.
 */
package com.midevan.wsnb.ui.homestay.data

import com.midevan.wsnb.entry.goods.BaseGoodsActivityBean
import java.math.BigDecimal
import kotlin.text.split

data class CategoryGoodsInfoModel(
    val goodsId: String,
    val goodsName: String,
    //商品主图
    val imageUrls: String?,
    //商品属性
    val goodsAttr: String?,
    val salesSumTrue: String,
    val sellPrice: BigDecimal
) : BaseGoodsActivityBean() {
    /**
     * Takes the first comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg". Null or empty gives
     * "".
     */
    val imageUrl: String get() = if (imageUrls.isNullOrEmpty().not()) imageUrls!!.split(",")[0] else ""
}
