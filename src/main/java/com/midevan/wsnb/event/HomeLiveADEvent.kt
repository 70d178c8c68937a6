/*
 * Immutable event value that carries a live ID, which may be null.
 */
package com.midevan.wsnb.event

data class HomeLiveADEvent(val liveId: String?)
