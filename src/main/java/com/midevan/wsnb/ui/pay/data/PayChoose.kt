/*
 * Holds one payment option's display text, icon and its default and recommended flags.
 */
package com.midevan.wsnb.ui.pay.data

data class PayChoose(
    var desc: String?,
    var icon: String?,
    var isDefault: Int?,
    var isRecommend: Int?,
    var payCode: String?,
    var payName: String?,
)
