/*
 * Counts down from duration to 0, writing one value per second into timeCounter.
 */
package com.midevan.wsnb.ui.order.mvvm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

suspend fun OrderViewModel.countDown(duration: Long) {
    (duration downTo 0)
        .asFlow() // 将时间构造成 Flow
        .onEach { delay(1000) } // 每隔一秒执行一次
        .onCompletion { timeCounter.value = 0L } // flow完成时，计数归零
        .collect { // 收集数据并且显示
            timeCounter.value = it
        }
}
