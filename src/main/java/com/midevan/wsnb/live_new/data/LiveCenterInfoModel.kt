/*
 * Holds an actor's profile, room, store and fan count, parsed from JSON by Gson.
 */
package com.midevan.wsnb.live_new.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills avatarImageUrl from the JSON key avatarImagePath; suppliersUserId stays writable
 * after parsing.
 */
data class LiveCenterInfoModel(
    val actorId: String,
    var suppliersUserId: String,
    @SerializedName("avatarImagePath")
    val avatarImageUrl: String?,
    val nickname: String?,
    val roomId: String,
    val fansCount: Int,
    val storeId : String,
    val isLike: Int
)
