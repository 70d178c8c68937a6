/*
 * Holds the data for placing an order: grouped cart entries, the delivery address, verification
 * code fields, coupon and discount amounts, and maps of pick-up points and order remarks keyed by
 * string.
 */
package com.midevan.wsnb.entry.goods

import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean

import kotlin.jvm.JvmStatic

/**
 * Money amounts default to 0.0 instead of null, so they can be read before they are filled in.
 */
data class OrderBase(
    var orderList: List<ShoppingCarListBean>? = null,
    var tradeUserAddressDto: MineAddressBean? = null,
    var verCode: String? = null,
    var verCodeUrl: String? = null,
    var couponType: Int? = null,
    var mergeTotalAmount: Double = 0.0,//合并商品总金额
    var mergeDiscountFee: Double = 0.0,//合并优惠金额
    var mergePayment: Double = 0.0,//应付总额
    var platCouponFee: Double = 0.0,//平台券优惠金额
    var platCouponId: String? = null,//平台券id
    var promFee: Double = 0.0,//满减优惠金额
    var storeId: String? = null,//店铺id
    var pickUpAddressMap: Map<String, String>? = null,//自提点信息
    var orderRemarkMap: Map<String, String>? = null,//订单备注信息
    var orderFrom: String = ""

) {
    companion object {
        @JvmStatic
        fun createOrder(){}
    }
}
