/*
 * A homestay booking: check-in and check-out (millis) and the guest's name, ID number and phone.
 */
package com.midevan.wsnb.ui.order.data

data class TradeOrderHotelDto(
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var identityName: String? = null,
    var identityNo: String? = null,
    var mobile: String? = null
)
