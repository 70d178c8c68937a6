/*
 * Unread message counts per message box: shipping, coupon (account), platform and group-buy.
 */
package com.midevan.wsnb.entry.message

data class MessageUnreadNumBean(
    var shippingNoticeNum: Int,
    var couponNoticeNum: Int,
    var platformNoticeNum: Int,
    var groupNoticeNum: Int
)
