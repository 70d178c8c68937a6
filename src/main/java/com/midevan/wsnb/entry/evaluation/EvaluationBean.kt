/*
 * Holds one review's text, images and author; the star rating defaults to 5.0 and the good-comment
 * count to 0.
 */
package com.midevan.wsnb.entry.evaluation

data class EvaluationBean(
    var comment: String?,
    var goodCommentNum: Int = 0,
    var goodsStar: Float = 5.0f,
    var headPic: String?,
    var imageUrl: List<String>?,
    var imageUrls: Any?,
    var nickname: String?,
    var totalCommentNum: Int
)
