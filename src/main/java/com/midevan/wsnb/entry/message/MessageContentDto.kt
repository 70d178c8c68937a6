package com.midevan.wsnb.entry.message

/**
 * 订单细节
 */
data class MessageContentDto (var goodsId: String?, var goodsImage: String?, var goodsName: String?,
                              var shippingName: String?, var ancestryCategoryId: String, var logisticNo: String?)
