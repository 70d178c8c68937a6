/*
 * Base for goods activity data: type, start time and end time are fixed at construction and read
 * only through getters, while promSubTime and preheatImage stay mutable.
 */
package com.midevan.wsnb.entry.goods

open class BaseGoodsActivityBean(
    private val type: Int? = 0,
    private val startTime: Long? = null,
    private val endTime: Long? = null,
    var promSubTime: Long? = null,
    var preheatImage: String? = null
) {
    fun getType(): Int? {
        return type
    }

    fun getStartTime(): Long? {
        return startTime
    }

    fun getEndTime(): Long? {
        return endTime
    }
}
