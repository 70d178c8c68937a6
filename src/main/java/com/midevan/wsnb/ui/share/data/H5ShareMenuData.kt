/*
 * The entries of a web page's share menu, each with its code in H5ShareInfo.target and its title.
 */
package com.midevan.wsnb.ui.share.data

enum class H5ShareMenuData(val code: String, val title: String) {
    WECHAT("1", "微信好友"),
    WECHAT_ZONE("2", "朋友圈"),
    WECHAT_APPLETS("3", "小程序"),
    COPY_LINK("4", "复制链接");

    companion object {
        /** The entries whose codes are in target, in the order of target; unknown codes are skipped. */
        fun generalMenuData(target: List<String>): MutableList<H5ShareMenuData> =
            target.mapNotNull { code -> values().firstOrNull { it.code == code } }.toMutableList()
    }
}
