/*
 * Wraps the list of bottom tab descriptions as a single value.
 */
package com.midevan.wsnb.ui.main.data

data class MainBottomTab(
        var homeBottom: List<HomeBottom>
)
