/*
 * Holds one withdrawal record; reason defaults to empty when it is not supplied.
 */
package com.midevan.wsnb.ui.balance.data

data class WithdrawalRecordBean(
    var type: Int,
    var content: String,
    var time: String,
    var amount: String,
    var reason: String = "",
)
