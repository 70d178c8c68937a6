/*
 * Holds one community post with its author, store, supplier, linked goods, topic, video and
 * counters, where every field may be null except commentCount, which defaults to 0. The only logic
 * turns the comma-joined image field into a list, so the other fields are read or set directly.
 */
package com.midevan.wsnb.ui.blog.data

/**
 * As a data class, equals, hashCode and copy cover every constructor property; all but userType
 * are var, so an instance's hashCode changes when any of them is reassigned.
 */
data class FarmerSayData(
    /**
     * 内容
     */
    var content: String?,
    /**
     * 商品id
     */
    var goodsId: Int?,
    /**
     * 商品名称
     */
    var goodsName: String?,
    var id: Int?,
    /**
     * 图片地址，以逗号分隔
     */
    var imageUrls: String?,
    /**
     * 是否删除
     */
    var isDelete: Int?,
    /**
     * 是否点赞
     */
    var isLike: Int?,
    /**
     * 点赞次数
     */
    var likeNum: Int?,
    /**
     * 点赞状态
     */
    var likeStatus: Int?,
    /**
     * 发布状态
     */
    var pubStatus: Int?,
    /**
     * 发布时间
     */
    var pubTime: Long?,
    /**
     * 阅读数
     */
    var readNum: Int?,
    /**
     * 转发数
     */
    var shareNum: Int?,
    /**
     * 店铺id
     */
    var storeId: Int?,
    /**
     * 店铺名称
     */
    var storeName: String?,
    /**
     * 供应商id
     */
    var supplierId: Int?,
    /**
     * 供应商名称
     */
    var supplierName: String?,
    var talkId: String?,
    /**
     * 关联社区类型
     */
    var talkType: Int?,
    /**
     * 关联社区类型名称
     */
    var talkTypeName: String?,
    /**
     * 置顶排序值
     */
    var topSort: Int?,
    /**
     * 话题id
     */
    var topicId: String?,
    var tradeGoodsDto: TradeGoodsDto?,
    /**
     * 话题dto
     */
    var tradeTopicDto: TradeTopicDto?,
    /**
     * 用户id
     */
    var userId: String?,
    /**
     * 用户头像
     */
    var userImage: String?,
    /**
     * 用户名称
     */
    var userName: String?,
    /**
     * 视频id
     */
    var videoId: String?,
    /**
     * 视频封面
     */
    var videoImageUrl: String?,
    /**
     * 视频地址
     */
    var videoUrl: String?,

    var commentCount: Int = 0,
    /**
     * 用户类型
     */
    val userType: String?) {

    /**
     * Gives null when imageUrls is null; otherwise it splits on every comma with no trimming or
     * filtering, so "a.jpg,b.jpg" yields two entries in order.
     */
    fun imageUrlList(): List<String>? {
        return imageUrls?.split(",")
    }

}
