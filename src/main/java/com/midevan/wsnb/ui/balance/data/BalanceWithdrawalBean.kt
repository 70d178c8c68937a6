/*
 * Holds one balance entry: integer type, description text, time and amount strings.
 */
package com.midevan.wsnb.ui.balance.data

data class BalanceWithdrawalBean(
    var type: Int,
    var content: String,
    var time: String,
    var amount: String,
)
