/*
 * Runs a caller-supplied suspend request for goods evaluation data and routes its result into
 * goodsEvaluateResult, showing toasts for null or non-zero responses and triggering logout on code
 * 403.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.evaluation.EvaluationBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiGoodsEvaluateRequest(
    request: suspend () -> BaseApiResult<EvaluationBean>?
) {
    // Any exception thrown by request lands in onFailure, which clears the result and logs it
    // instead of rethrowing.
    runCatching {
        request()
    }.onSuccess { apiResponse ->
        if (apiResponse == null) {
            ToastUtils.showShort("数据解析异常")
        } else {
            if (apiResponse.code != 0) {
                ToastUtils.showShort(apiResponse.msg)
            }
            if (apiResponse.code == 403) {
                LoginActivity.LoginOut()
            }
            // The data is published whatever the response code is
            goodsEvaluateResult.value = apiResponse.data
        }
    }.onFailure { e ->
        goodsEvaluateResult.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
