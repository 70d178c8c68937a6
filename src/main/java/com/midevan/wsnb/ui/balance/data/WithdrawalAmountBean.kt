/*
 * Holds a withdrawal amount string and whether that amount is currently chosen.
 */
package com.midevan.wsnb.ui.balance.data

data class WithdrawalAmountBean (
    var amount: String,
    var isChoose: Boolean,
)
