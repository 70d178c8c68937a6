/*
 * One tab of CustomTabLayout, shown by its name.
 */
package com.midevan.wsnb.ui.balance.data

data class CustomTabBean(val name: String)
