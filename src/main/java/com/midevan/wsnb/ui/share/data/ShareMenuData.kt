/*
 * The entries of the share menu, each with its code in ShareBean.shareType and its title.
 */
package com.midevan.wsnb.ui.share.data

enum class ShareMenuData(val code: String, val title: String) {
    WECHAT_APPLETS("1", "微信好友"),
    WECHAT_ZONE_APPLETS("2", "朋友圈"),
    WECHAT_ZONE_LINK("3", "朋友圈链接"),
    COPY_LINK("4", "复制链接"),
    POSTER_SHARE("5", "分享海报"),
    SAVE_IMG("6", "保存图片");

    companion object {
        /** The entries whose codes are in shareTypeList, in list order; unknown codes are skipped. */
        fun generalMenuData(shareTypeList: List<String>): MutableList<ShareMenuData> =
            shareTypeList.mapNotNull { code -> values().firstOrNull { it.code == code } }.toMutableList()
    }
}
