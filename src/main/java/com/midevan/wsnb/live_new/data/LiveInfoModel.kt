/*
 * Holds one live session parsed by Gson: actor, room, status, scheduled and actual times, and
 * counts.
 */
package com.midevan.wsnb.live_new.data

import com.google.gson.annotations.SerializedName

/**
 * JSON key coverImageId fills coverImageUrl; isRemind stays writable after parsing.
 */
data class LiveInfoModel(
    val id: String,
    val actorId: String,
    val actorName: String?,
    val avatarImagePath: String?,
    val roomId: String,
    @SerializedName("coverImageId")
    val coverImageUrl: String?,
    val liveStatus: Int,
    var isRemind: Int,
    val liveStartTime: String?,
    val liveEndTime: String?,
    val realStarTime: String?,
    val watchNum: Int,
    val viewNum: Int,
    val title: String?,   //直播标题
    val realEndTime: String?
)
