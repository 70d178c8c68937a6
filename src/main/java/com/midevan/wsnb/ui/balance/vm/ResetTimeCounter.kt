/*
 * Sets the view model's timeCounter back to zero and notifies its observers.
 */
package com.midevan.wsnb.ui.balance.vm

internal fun BalanceViewModel.resetTimeCounter() {
    timeCounter.value = 0
}
