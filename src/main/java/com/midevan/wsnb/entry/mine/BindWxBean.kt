/*
 * WeChat binding of the user's wallet: a non-null answer of the bind and check calls means bound.
 * As the body of a withdrawal it carries the amount in cents, the phone and its SMS code; nickName
 * is the bound WeChat name shown on the withdrawal screen.
 */
package com.midevan.wsnb.entry.mine

data class BindWxBean(
    var amount: Int? = null,
    var phone: String? = null,
    var code: String? = null,
    var nickName: String? = null
)
