/*
 * One topic of the topic picker with its cover and counts; isSelected marks the picked row.
 */
package com.midevan.wsnb.ui.blog.data

data class TopicInfoModel(
    var topicId: String?,
    var topicName: String?,
    var topicImage: String?,
    var contentCount: Int?,
    var readNum: Int,
    var isSelected: Boolean = false
)
