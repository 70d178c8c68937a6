/*
 * Runs a cancel-order request off the main thread and hands the outcome back on the main
 * dispatcher: any returned value, null included, goes to cancelOrderResult, and a thrown error
 * goes to cancelOrderError.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the cancel request on the IO dispatcher and reports the outcome
 * on the main thread.
 */
internal suspend fun OrderViewModel.cancelLoadOrder(
    request: suspend () -> BaseApiResult<*>?, isShowLoading: Boolean
) {
    // Loading shows at once; each handler decides whether it stays.
    showLoading(true)
    withContext(Dispatchers.IO) {
        runCatching {
            request()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                cancelOrderResult(result, isShowLoading)
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                cancelOrderError(e)
            }
        }
    }
}
