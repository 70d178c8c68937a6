/*
 * Describes a live activity: actor, images, planned and real times, status and playback URL.
 */
package com.midevan.wsnb.entry.live

/**
 * Every property is nullable with no default, so each must be passed explicitly, even as null.
 */
data class TradeLiveActivityDto(
    var actorId: String?,
    var actorName: String?,
    var avatarImagePath: String?,
    var backgroundImageId: String?,
    var countDown: Int?,
    var coverImageId: String?,
    var id: String?,
    var liveEndTime: String?,
    var liveStartTime: String?,
    var liveStatus: Int?,
    var realEndTime: String?,
    var realStartTime: String?,
    var roomId: String?,
    var title: String?,
    var playbackUrl:String?
)
