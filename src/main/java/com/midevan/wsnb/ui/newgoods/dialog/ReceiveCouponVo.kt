/*
 * Holds a coupon's id, type and validity start and end times.
 */
package com.midevan.wsnb.ui.newgoods.dialog

data class ReceiveCouponVo(
    val couponId: String,
    val couponType: Int,
    val validStartTime: Long,
    val validEndTime: Long
)
