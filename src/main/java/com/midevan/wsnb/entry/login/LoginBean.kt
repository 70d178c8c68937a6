/*
 * Holds the values of a login request, with text fields starting as empty strings rather than
 * null.
 */
package com.midevan.wsnb.entry.login

data class LoginBean(
    var jg_token: String? = "",
    var clientId: String? = "",
    var code: String? = "",
    var mobile: String? = "",
    var registerContent: RegisterContent? = null,
    var smsCode: String? = "",
    var thirdContentId: String? = "",
    val projectCode: String? = "3100"
) {

    /**
     * Registration details kept in registerContent; only regDeviceId can be reassigned after
     * construction.
     */
    data class RegisterContent(
        val regDeviceType: String? = "2",
        var regDeviceId: String? = "",
        val projectCode: String? = "3100",
        val regFrom: String? = "1"
    )
}
