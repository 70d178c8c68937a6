/*
 * Holds a visitor's head picture, identify value, nickname and userSig, all nullable.
 */
package com.midevan.wsnb.entry.user

data class VisitorInfoBean(
    var head_pic: String?,
    var identify: String?,
    var nickname: String?,
    var userSig: String?
)
