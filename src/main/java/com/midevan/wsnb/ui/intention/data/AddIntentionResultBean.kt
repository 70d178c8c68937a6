package com.midevan.wsnb.ui.intention.data

/**
 *  创建意向单 订单res
 */
data class AddIntentionResultBean(
    val id: String,
    val intentionNo: String
)
