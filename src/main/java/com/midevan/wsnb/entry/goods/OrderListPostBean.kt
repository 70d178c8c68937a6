/*
 * Carries the paging and filter values for an order list request, and getOrderType turns an
 * OrderFragment.FRAGMENT value into a numeric order status.
 */
package com.midevan.wsnb.entry.goods

import com.midevan.wsnb.ui.order.fragment.OrderFragment

import kotlin.jvm.JvmStatic

data class OrderListPostBean(
    val currentPage: Int,
    val pageSize: Int,
    val isSelectEvaluate: Int = 0,
    var orderStatus: Int? = null,
    var orderStatusList: List<Int>? = null
) {
    companion object {
        @JvmStatic
        fun getOrderType(type: OrderFragment.FRAGMENT): Int {
            return when (type) {
                OrderFragment.FRAGMENT.OBLIGATION -> {
                    1
                }
                OrderFragment.FRAGMENT.PENDING -> {
                    4
                }
                OrderFragment.FRAGMENT.USE -> {
                    5
                }
                OrderFragment.FRAGMENT.RECEIVING -> {
                    6
                }
                else -> {
                    0
                }
            }
        }

    }
}
