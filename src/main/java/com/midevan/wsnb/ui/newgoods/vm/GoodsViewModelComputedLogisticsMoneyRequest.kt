/*
 * Runs a suspend request for a logistics amount and writes the outcome to computedMoney, toasting
 * the message for non-zero codes and logging out on 403.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

internal suspend fun GoodsViewModel.computedLogisticsMoneyRequest(request: suspend () -> BaseApiResult<Double>?) {
    runCatching { request() }
        .onSuccess { result ->
            if (result == null) {
                // A null result only shows this toast and keeps the previous computedMoney, while
                // a thrown exception clears it to null.
                ToastUtils.showShort("数据解析异常")
                return@onSuccess
            }
            if (result.code != 0) {
                ToastUtils.showShort(result.msg)
            }
            if (result.code == 403) {
                LoginActivity.LoginOut()
            }
            // The value is published whatever the response code is
            computedMoney.value = result.data
        }
        .onFailure {
            computedMoney.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
}
