/*
 * One store's order in a pricing result: its goods, promotion and store-coupon discount (both as
 * text), the chosen store coupon and, for a homestay, the stay and guest.
 */
package com.midevan.wsnb.ui.order.data

data class CheckOrderInfo(
    var goodsInfoList: MutableList<CheckGoodsInfo>,
    var promFee: String,
    var discountFee: String?,
    var storeCouponId: String?,
    var tradeOrderHotelDto: TradeOrderHotelDto? = null
)
