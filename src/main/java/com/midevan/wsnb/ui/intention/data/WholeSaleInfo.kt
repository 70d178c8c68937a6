/*
 * One SKU and the quantity asked for it, sent when an intention order is placed.
 */
package com.midevan.wsnb.ui.intention.data

data class WholeSaleInfo(val quantity: String, val skuId: String)
