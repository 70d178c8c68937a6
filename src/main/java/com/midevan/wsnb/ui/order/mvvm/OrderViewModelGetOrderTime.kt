/*
 * Fetches a time string and starts the timer with it divided by 1000. The code, toast and 403
 * logout handling match the order-list call.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun OrderViewModel.handleOrderTime(request: suspend () -> BaseApiResult<String?>?) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        if (null != it) {
            if (0 != it.code) {
                ToastUtils.showShort(it.msg)
            }
            if (403 == it.code) {
                LoginActivity.LoginOut()
            }
            // For example, "90000" leads to startTimer(90). A null data field starts nothing.
            it.data?.let { it1 -> startTimer(it1.toLong() / 1000) }
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // Failures are only logged, and no timer starts.
        ALog.d("viewModelScope.launch:error  $it")
    }
}
