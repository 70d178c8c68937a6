/*
 * Holds the fields for a new talk; all are optional except pubStatus, fixed at 1 by default.
 */
package com.midevan.wsnb.ui.blog.data

data class AddFarmerTalk(
    var content: String? = null,

    var goodsId: String? = null,
    var imageUrls: String? = null,
    var talkType: Int? = null,
    var topicId: String? = null,
    var videoUrl: String? = null,
    var videoImageUrl:String?= null,
    val pubStatus: Int = 1
)
