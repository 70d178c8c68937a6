/*
 * Name and id are required, and the mutable isSelected also takes part in equals.
 */
package com.midevan.wsnb.entry.picker

data class CommonDialogPickerBean(
    var name:String,
    var id:String,
    var isSelected: Boolean = false
)
