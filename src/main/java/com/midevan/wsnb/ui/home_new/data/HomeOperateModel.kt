package com.midevan.wsnb.ui.home_new.data

/**
 * 首页推广位实体
 */
data class HomeOperateModel(
    val adId: Int = 0,
    val imageUrl: String = "",
    val name: String = "",
    val pluginTempId: String?
) : BaseOperateModel()
