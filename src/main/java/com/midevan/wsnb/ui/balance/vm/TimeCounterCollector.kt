/*
 * Writes each emitted flow value into the view model's timeCounter as an Int. A value that is not
 * a Number throws ClassCastException.
 */
package com.midevan.wsnb.ui.balance.vm

import kotlinx.coroutines.flow.FlowCollector

internal class TimeCounterCollector(private val viewModel: BalanceViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val second = (value as Number).toInt()
        viewModel.timeCounter.value = second
    }
}
