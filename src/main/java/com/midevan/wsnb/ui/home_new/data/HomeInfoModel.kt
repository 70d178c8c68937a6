/*
 * Groups the home page payload: the shortcut entries and the operating-slot lists. Only
 * configFieldList and shufflingAdDtoList are non-nullable.
 */
package com.midevan.wsnb.ui.home_new.data

data class HomeInfoModel(
    val configFieldList: List<HomeKingKongModel>,
    val freshAdDtoList: List<HomeOperateModel>?,//新人运营位
    val listAdDtoList: List<HomeOperateModel>?,//榜单运营位
    val liveAdDtoList: List<HomeOperateModel>?,//直播运营位
    val shufflingAdDtoList: List<HomeOperateBannerModel>,//轮播运营位
    val themeAdDtoList: List<HomeOperateModel>?,//主题馆运营位
    val popAdDtoList: List<HomeOperateModel>?,//弹窗运营位
)
