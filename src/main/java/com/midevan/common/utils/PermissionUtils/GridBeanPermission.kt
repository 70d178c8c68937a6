/*
 * Serializable grid item holding a name, an optional Int image source and a tag.
 */
package com.midevan.common.utils.PermissionUtils

import java.io.Serializable

data class GridBeanPermission(
    var itemName: String,
    var imgSrc: Int?,
    var tag: String = ""
) : Serializable {
    companion object { const val SerializableUUID = 10000L }
}
