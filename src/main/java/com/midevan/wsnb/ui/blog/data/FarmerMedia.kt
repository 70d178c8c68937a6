/*
 * Pairs a media file path with a video flag and a cover.
 */
package com.midevan.wsnb.ui.blog.data

data class FarmerMedia(
    var isVideo: Boolean,
    /**
     * 图片或视频的封面
     */
    var cover: Any?,
    var filePath: String
)
