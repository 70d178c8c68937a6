/*
 * One goods attribute, a name with its string values, rendered by the adapters.
 */
package com.midevan.wsnb.ui.newgoods.data

data class GoodsAttributeData(
    var attributeType:Int = 0,
    var attributeName: String?,
    var attributeValue: List<String>,
    var sort: String?,
)
