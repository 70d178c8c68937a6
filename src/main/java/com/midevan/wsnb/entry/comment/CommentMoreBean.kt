/*
 * Multi-type list item holding a parent comment's reply count, user and page for loading replies.
 */
package com.midevan.wsnb.entry.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentMoreBean(
    var replyCount: Int,
    var parentCommentId: String?,
    var userId: String?,
    var page: Int = 1,
    var showType: Int
) : MultiItemEntity {
    /**
     * Fixed view type the multi-item adapter uses to choose this row's layout.
     */
    override val itemType: Int
        get() = 3
}
