/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.midevan.wsnb.ui.balance.vm

import kotlinx.coroutines.delay

internal suspend fun timeCounterTick() {
    delay(1000)
}
