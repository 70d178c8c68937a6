/*
 * The EventBus event asking MainActivity to report a tap on a page module, with the tapped
 * position when the module has several entries.
 */
package com.midevan.wsnb.common.data

data class BuryingPointModel(val module: PageModule, val position: Int? = null)
