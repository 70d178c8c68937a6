/*
 * One comment of a talk, a first-level comment or a reply; its level is the row type of the
 * comment list.
 */
package com.midevan.wsnb.entry.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentBean(
    var commentId: String?,
    var parentCommentId: String?,
    var talkId: String?,
    var userId: String?,
    var userName: String?,
    var userImage: String?,
    var content: String?,
    var createTime: Long,
    var likeNum: Int,
    var isLike: Int,
    var subCommentCount: Int?,
    var targetUserId: String?,
    var targetUserName: String?,
    var landlordUserId: String?,
    var level: Int
) : MultiItemEntity {
    /**
     * 1 for a first-level comment, 2 for a reply.
     */
    override val itemType: Int
        get() = level
}
