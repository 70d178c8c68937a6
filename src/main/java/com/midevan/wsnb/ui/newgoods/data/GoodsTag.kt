/*
 * Mutable data holder for one goods tag; every field is nullable and must be null-checked.
 */
package com.midevan.wsnb.ui.newgoods.data

data class GoodsTag(
    var chooseFlag: Any?,
    var id: String?,
    var relationId: Any?,
    var relationIdType: Int?,
    var tagId: String?,
    var tagName: String?,
    var tagType: Int?,
    var tagUseScene: Int?
)
