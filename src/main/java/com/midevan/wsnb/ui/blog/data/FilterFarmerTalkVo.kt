/*
 * Carries optional filters for loading farmer talk posts and for like or unlike requests. Only
 * pageSize, currentIndex and topicStatus have non-null defaults: 10, 0 and 1.
 */
package com.midevan.wsnb.ui.blog.data

data class FilterFarmerTalkVo(
    var userId: Long? = null, // 用户id
    var isSelectLike: Int? = null, // 是否查询自己点赞的动态
    var contentType: Int? = null, // 内容类型
    var currentPage: Int? = null, // 当前页
    var pageSize: Int? = 10, // 每页条数
    var likeUserId: String? = null,// 点赞当前动态的用户id
    var likeUserName: String? = null, // 点赞当前动态的用户名
    var likeUserType: String? = null, // 点赞当前动态的用户类型
    var topicId: String? = null, // 话题id
    var likeStatus: Int? = null, // 负责点赞、取消点赞的标记
    var currentIndex: Int = 0,
    var topicStatus: Int = 1
    )
