/*
 * Pairs an Int price with a mutable selection flag that starts false.
 */
package com.midevan.wsnb.entry.mine

data class TixianBean(
    val price : Int,
    var isSelected: Boolean =false
)
