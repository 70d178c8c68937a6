/*
 * Claim result flag: isCanReceive 1 means claimable, 0 already claimed.
 */
package com.midevan.wsnb.entry.coupon

data class CouponReceiveResultBean(
    var isCanReceive: Int = 1,   //可领 1 已领取 0
)
