/*
 * Base for goods activity data: type, start time and end time are fixed at construction and read
 * only, while promSubTime and preheatImage stay mutable.
 */
package com.midevan.wsnb.entry.goods

open class BaseGoodsActivityBean(
    val type: Int? = 0,
    val startTime: Long? = null,
    val endTime: Long? = null,
    var promSubTime: Long? = null,
    var preheatImage: String? = null
)
