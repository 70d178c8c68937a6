/*
 * Groups a coupon list, a coupon package id and three integer flags; every field is nullable.
 */
package com.midevan.wsnb.ui.search.data

import com.midevan.wsnb.entry.coupon.CouponBean

data class SearchCommandModel(
        val couponList: List<CouponBean>?,
        val couponPackageId: String?,
        val isExist: Int?,
        val isCanReceive: Int?,
        val isReceive: Int?
)
