/*
 * Holds one live listing; only roomId and id are non-null.
 */
package com.midevan.wsnb.entry.live

data class LiveBean(
    var actorId: String?,
    var actorName: String?,
    var avatarImagePath: String?,
    var coverImageId: String?,
    var roomId: String,
    var id: String,
    var title: String?
)
