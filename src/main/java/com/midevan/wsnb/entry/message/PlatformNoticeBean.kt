/*
 * One platform notice with its type, status, sender and receive time.
 */
package com.midevan.wsnb.entry.message

data class PlatformNoticeBean(
    var msgType: Int,
    var status: Int,
    var title: String?,
    var content: String?,
    var nickName: String?,
    var headPic: String?,
    var reciveDate: Long?
)
