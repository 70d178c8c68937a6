/*
 * One page of wallet records: income/expenditure rows or withdrawal rows.
 */
package com.midevan.wsnb.entry.mine

data class BalanceListBean(var records: List<Record>?) {
    /**
     * An income (type 0) or expenditure row with behavior and createTime (millis as a string), or
     * a withdrawal row with rankName, applyTime, withdrawStatus ("0" pending, "2" refused) and note.
     */
    data class Record(
        var type: Int,
        var behavior: String?,
        var createTime: String,
        var amount: String?,
        var rankName: String?,
        var applyTime: Long,
        var withdrawStatus: String?,
        var note: String?
    )
}
