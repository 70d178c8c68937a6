/*
 * Invokes the request and routes the outcome to EnableCouponListSuccess or
 * EnableCouponListFailure, both on the main thread.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EnableCouponListRequest<T>(
    private val request: suspend () -> BaseApiResult<List<T>>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val onData: (List<T>?) -> Unit,
) {
    suspend fun load() {
        // Any throwable from the request, whether network or parsing, lands in onFailure instead
        // of propagating to the caller.
        kotlin.runCatching {
            request()
        }.onSuccess {
            // Toasts, loading state and onData run on Main, whichever dispatcher the request
            // itself ran on.
            withContext(Dispatchers.Main) {
                val success = EnableCouponListSuccess(model, isShowLoading, it, onData)
                success.show()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                val failure = EnableCouponListFailure(model, it, onData)
                failure.fail()
            }
        }
    }
}
