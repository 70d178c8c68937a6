/*
 * Body of the wallet record queries: the page asked for and, for income/expenditure, the type
 * filter (null = all).
 */
package com.midevan.wsnb.entry.mine

data class BalancePostBean(
    var currentPage: Int,
    var pageSize: Int,
    var type: Int? = null
)
