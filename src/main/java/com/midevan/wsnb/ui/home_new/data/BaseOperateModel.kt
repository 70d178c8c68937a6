/*
 * Holds jump and category fields shared by operating-slot models, all with defaults.
 */
package com.midevan.wsnb.ui.home_new.data

open class BaseOperateModel(
    val jumpType: Int = 0,
    val jumpValue: String? = "",
    val ancestryCategoryId: Int? = null,
) {

}
