/*
 * Tag id and name with a mutable selection flag, initially false.
 */
package com.midevan.wsnb.ui.blog.data

data class FarmerTagModel (
    /*标签ID*/
    val id: Int,
    /*标签文本内容*/
    val name: String,
    /*是否选中*/
    var isSelected: Boolean = false
)
