/*
 * Bundles summary figures: store, visit, goods and coupon counts and the balance are Strings,
 * while the five order-stage counts are Ints.
 */
package com.midevan.wsnb.entry.mine

data class MineBaseInfo(
    val likeStoreCount: String,
    val visitCount: String,
    val collectGoodsCount: String,
    val couponCount: String,
    val userBalance: String,
    val waitDeliveryNum: Int,
    val waitPayNum: Int,
    val waitUseNum: Int,
    val waitCommentNum: Int,
    val refundNum: Int
)
