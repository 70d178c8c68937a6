/*
 * Holds one tag record, plus a local selection flag that starts out unselected.
 */
package com.midevan.wsnb.entry.user

data class TagListDTO(
    var chooseFlag: String? = null,
    val id: Int,
    val relationId: String,
    var relationIdType: Int,
    val tagId: String,
    val tagName: String,
    val tagType: Int,
    val tagUseScene: Int,
    var isSelected  :Boolean = false
)
