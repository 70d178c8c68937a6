/*
 * Holds one goods category: its id, display name and optional icon.
 */
package com.midevan.wsnb.ui.homestay.data

data class GoodsCategory(
    val id: String,
    val name: String,
    val icon: String?
)
