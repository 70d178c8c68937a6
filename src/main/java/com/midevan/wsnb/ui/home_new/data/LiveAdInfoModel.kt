/*
 * Describes a live-stream ad. Gson fills `coverImageUrl` from the JSON key `coverImageId`.
 */
package com.midevan.wsnb.ui.home_new.data

import com.google.gson.annotations.SerializedName

data class LiveAdInfoModel(
    val id: String,
    val roomId: String,
    val liveStatus: Int,
    val isRemind: Int,
    @SerializedName("coverImageId")
    val coverImageUrl: String?,
    val title: String?,
    val liveStartTime: Long?
)
