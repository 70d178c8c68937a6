/*
 * One region of the area picker: its code, name and parent code (pid); a region's children are
 * fetched with its code.
 */
package com.midevan.wsnb.entry.mine

data class AddressBean(
    var regionCode: String,
    var pid: String,
    var level: String?,
    var regionName: String?,
    var shortName: String?
)
