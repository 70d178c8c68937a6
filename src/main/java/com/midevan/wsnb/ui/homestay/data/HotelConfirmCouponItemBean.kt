/*
 * Holds five mutable string fields describing one coupon; no checks.
 */
package com.midevan.wsnb.ui.homestay.data

data class HotelConfirmCouponItemBean(
    var price: String,
    var rule: String,
    var name: String,
    var userRule: String,
    var useDate: String
)
