/*
 * Holds one account message with its read flag and receive time, and every field may be null.
 */
package com.midevan.wsnb.entry.message

data class AccountMessageBean(
    var content: String?,
    var title: String?,
    var couponId: String?,
    var id: String?,
    var isRead: Boolean?,
    var msgType: Int?,
    var reciveDate: Long?,
    var userId: String?,
    var userType: Int?
)
