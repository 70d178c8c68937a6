/*
 * Carries a single nullable string value, so readers must handle null.
 */
package com.midevan.wsnb.ui.search.data

data class ConfigValueModel(
        val value: String?
)
