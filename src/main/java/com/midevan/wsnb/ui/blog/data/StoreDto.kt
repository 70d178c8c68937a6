/*
 * A store run by a farmer-say user, listed on the user's page.
 */
package com.midevan.wsnb.ui.blog.data

data class StoreDto(
    var storeId: String?,
    var storeName: String?,
    var headPic: String?
)
