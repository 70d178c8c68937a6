/*
 * Wraps a single required search keyword string in a data class.
 */
package com.midevan.wsnb.ui.blog.data

data class FarmerSearchEventbus(
    var keyWords: String
)
