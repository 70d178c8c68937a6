/*
 * Holds one store's coupons; the fragment sets showHeader where a new store begins.
 */
package com.midevan.wsnb.ui.mine.data

import com.midevan.wsnb.entry.coupon.CouponBean

data class CouponGroupInfoModel(
    val couponList: List<CouponBean>,
    val storeId: Long,
    val storeName: String?,
    val storeHeadPic: String?,
    var showHeader: Boolean = false,
) {
    /**
     * Coupon source type codes.
     */
    companion object {
        //平台优惠券
        val PLATFORM = 1

        //商家优惠券
        val BUSINESS = 2
    }
}
