/*
 * Lists the kinds of order that are told apart, such as group-buy and wholesale.
 */
package com.midevan.wsnb.entry.goods

enum class OrderType {
    NORMAL,
    HOTEL,
    //拼团
    GROUP,
    TRAVEL,
    WHOLESALE
}
