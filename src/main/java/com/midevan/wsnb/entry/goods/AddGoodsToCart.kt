/*
 * Carries one flag, isAdd, and equality compares only that flag.
 */
package com.midevan.wsnb.entry.goods

data class AddGoodsToCart(val isAdd: Boolean)
