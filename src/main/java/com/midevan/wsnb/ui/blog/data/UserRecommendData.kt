/*
 * A farmer-say user as listed in recommendations, follows and search: who, whether followed
 * (likeStatus 1), whether live now (liveStatus 1, with its room) and the counts.
 */
package com.midevan.wsnb.ui.blog.data

data class UserRecommendData(
    var userId: String?,
    var userType: String?,
    var userName: String?,
    var userImage: String?,
    var likeStatus: Int?,
    var likeNum: Int?,
    var fansNum: Int?,
    var liveStatus: Int?,
    var roomId: String?,
    var liveActivityId: String?
)
