/*
 * Runs a suspend request off the main thread, then passes its result to requestResult or any
 * thrown error to requestError, both back on the main dispatcher.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the loading state, runs the request on the IO dispatcher and hands
 * the result or the error back on the main thread.
 */
internal suspend fun OrderViewModel.load(
    request: suspend () -> BaseApiResult<*>, isShowLoading: Boolean
) {
    // Loading shows before the switch; success then sets it to isShowLoading, failure hides it.
    showLoading(true)
    withContext(Dispatchers.IO) {
        runCatching {
            request()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                requestResult(result, isShowLoading)
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                requestError(e)
            }
        }
    }
}
