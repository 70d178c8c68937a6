/*
 * Holds the parameters, including the signature, used to launch a WeChat payment.
 */
package com.midevan.wsnb.ui.pay.data

import com.google.gson.annotations.SerializedName

data class WeChatPayBean(
    var appId: String?,
    var nonceStr: String?,
    @SerializedName("package")
    var `package`: String?,
    var partnerId: String?,
    var paySign: String?,
    var prepayId: String?,
    var signType: String?,
    var timeStamp: String?,
)
