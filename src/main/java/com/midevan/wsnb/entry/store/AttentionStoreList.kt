/*
 * One page of the stores the user follows.
 */
package com.midevan.wsnb.entry.store

data class AttentionStoreList(var records: MutableList<RecordsDTO>?) {
    /** A followed store; storeStar is its score as text, for example "4.5". */
    data class RecordsDTO(
        var storeId: String?,
        var storeName: String?,
        var storeStar: String?,
        var headPic: String?
    )
}
