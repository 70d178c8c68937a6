/*
 * Holds a talk's like, follow and comment figures; numeric fields default to zero.
 */
package com.midevan.wsnb.ui.blog.data

data class FarmerSayStatusEventbus(
    /*说说id*/
    var talkId: String? = null,
    /*点赞状态*/
    var isLike: Int? = 0,
    /*点赞数*/
    var likeNum: Int? = 0,
    /*是否关注*/
    var likeStatus: Int? = 0,
    /*评论数*/
    var commentNum: Int = 0
)
