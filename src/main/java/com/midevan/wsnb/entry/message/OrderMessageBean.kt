/*
 * One order message: its type and name, the order it concerns, the goods and logistics details
 * and the receive time.
 */
package com.midevan.wsnb.entry.message

data class OrderMessageBean(
    var messageType: Int,
    var messageName: String?,
    var content: String?,
    var orderId: String?,
    var orderNo: String?,
    var packageId: String?,
    var reciveDate: Long?,
    var messageContentDto: MessageContentDto?
)
