/*
 * Holds one home-screen quick-entry item. Its raw `params` JSON string is decoded on demand into a
 * `Params` holding a type code and an id.
 */
package com.midevan.wsnb.ui.home_new.data

import com.midevan.common.utils.GsonUtils

/**
 * 首页金刚区实体
 */
data class HomeKingKongModel(
    var id: Int = 0,
    var objType: Int = 0,
    var objContent: String?,
    var title: String = "",
    var imageUrl: String = "",
    val params: String? = null,
    val pluginTempId: String?
) {

    // params 解析失败时返回 null
    val paramsModel: Params?
        get() = try {
            // Each read parses the string again, because nothing is cached.
            GsonUtils.fromJson(params, Params::class.java)
        } catch (e: Exception) {
            null
        }

    data class Params(
        val type: Int?,
        val id: String?
    )

}
