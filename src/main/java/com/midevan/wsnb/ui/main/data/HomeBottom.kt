/*
 * Describes one bottom tab in its normal and selected states. Only the normal state carries an
 * image width and height, and both default to zero.
 */
package com.midevan.wsnb.ui.main.data

class HomeBottom {
    @JvmField
    var normalTitle: String? = null
    @JvmField
    var normalImageHeight = 0
    @JvmField
    var normalImageURL: String? = null
    @JvmField
    var normalImageWidth = 0
    @JvmField
    var normalTextColor: String? = null
    @JvmField
    var selectedTitle: String? = null
    @JvmField
    var selectedImageURL: String? = null
    @JvmField
    var selectedTextColor: String? = null
}
