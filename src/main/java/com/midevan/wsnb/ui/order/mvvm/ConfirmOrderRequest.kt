/*
 * Runs the order-confirmation request on IO with the loading indicator switched on. Its result,
 * including null, goes on Main to ConfirmOrderResult, while a thrown error hides loading and is
 * only logged.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseLoadingViewModel.confirmOrderRequest(
    request: suspend () -> BaseApiResult<*>?,
    isShowLoading: Boolean,
    owner: CheckOrderViewModel
) {
    showLoading(true)
    // The request runs on IO; its result is handled back on the main thread.
    withContext(Dispatchers.IO) {
        runCatching { request() }
            .onSuccess {
                withContext(Dispatchers.Main) {
                    // isShowLoading plays no part in the initial showLoading(true); it is only
                    // passed on here with the result and owner.
                    ConfirmOrderResult(this@confirmOrderRequest, isShowLoading, it, owner).invoke()
                }
            }
            .onFailure {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
    }

}
