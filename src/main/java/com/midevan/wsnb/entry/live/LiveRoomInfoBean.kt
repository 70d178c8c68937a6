/*
 * Carries a live room's stream, like and view data, nesting an optional TradeLiveActivityDto.
 */
package com.midevan.wsnb.entry.live

/**
 * Only isLike has a default (0); viewNum, likeNum and likeUserId must be non-null.
 */
data class LiveRoomInfoBean(
    var headPic: String?,
    var identifier: String?,
    var isLike: Int = 0,
    var pullUrl: String?,
    var roomIdentifier: String?,
    var tradeLiveActivityDto: TradeLiveActivityDto?,
    var userId: String?,
    var userSig: String?,
    var viewNum: Int,
    var likeNum: Int,
    var likeUserId: String
)
