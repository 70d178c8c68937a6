/*
 * Sticky EventBus event telling the order list what was done to an order elsewhere; tag is a
 * DIALOG_TYPE name.
 */
package com.midevan.wsnb.entry.goods

data class OrderBusBean(val tag: String)
