/*
 * Holds one goods list entry and derives its first image from a comma-separated URL string.
 */
package com.midevan.wsnb.entry.goods

data class GoodsListBean(
    var distance: String?,
    var id: String?,
    var imageUrls: String?,
    var latitude: String?,
    var longitude: String?,
    var minPrice: String?,
    var name: String?,
    var attr: String?,
    var ancestryCategoryId:String
) : BaseGoodsActivityBean() {
    val imageUrl: String
        get() {
            if (!imageUrls.isNullOrEmpty()) {
                return try {
                    // For "a.jpg,b.jpg" this yields "a.jpg"; null, empty or failing input gives an
                    // empty string.
                    val split = imageUrls.orEmpty().split(",")
                    split[0]
                } catch (e: Exception) {
                    ""
                }
            }
            return ""
        }
}
