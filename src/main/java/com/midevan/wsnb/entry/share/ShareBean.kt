/*
 * What the server gives for sharing one item: the link card, the mini-program path and images,
 * the menu entries (shareType, comma separated) and the goods or live room shown on the poster.
 */
package com.midevan.wsnb.entry.share

import java.math.BigDecimal

data class ShareBean(
    var shareType: String?,
    var shareUrl: String?,
    var shareTitle: String?,
    var description: String?,
    var imagePath: String?,
    var wechatLinkImage: String?,
    var wxminiPath: String?,
    var wxminiImage: String?,
    var appACodeImage: String?,
    var goodsInfo: GoodsInfo?,
    var liveShareInfo: LiveInfo?
) {
    /** Goods on the share poster; commissionValue is shown only when distribute is true. */
    data class GoodsInfo(
        var name: String?,
        var imagePathp: String?,
        var sell_price: BigDecimal?,
        var distribute: Boolean?,
        var commissionValue: BigDecimal?
    )

    /** Live room on the share poster, also pushed to the room as a message. */
    data class LiveInfo(
        var id: String?,
        var title: String?,
        var liveActorName: String?,
        var avatarImagePath: String?
    )
}
