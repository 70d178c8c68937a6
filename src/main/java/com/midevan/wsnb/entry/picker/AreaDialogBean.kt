/*
 * Only regionCode is non-nullable; every field is mutable and has a default.
 */
package com.midevan.wsnb.entry.picker

data class AreaDialogBean(
    var pid:String? ="",
    var projectCode : String? ="",
    var regionCode:String = "",
    var regionName:String? ="",
    var type:String? =""
)
