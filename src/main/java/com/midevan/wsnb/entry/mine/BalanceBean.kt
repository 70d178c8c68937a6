/*
 * Wallet summary: balance, the part that can be withdrawn and the total withdrawn so far.
 */
package com.midevan.wsnb.entry.mine

data class BalanceBean(
    var myBalance: String?,
    var canWithDrawValue: String?,
    var totalWithDrawValue: String?
)
