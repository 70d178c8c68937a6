/*
 * Runs the request once and routes a returned result to showDeleteResult or a thrown error to
 * showDeleteError, both on the Main dispatcher.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestAndShowResult(
    loadingModel: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    isShowLoading: Boolean, // 是否要弹窗
    viewModel: OrderViewModel
) {
    runCatching {
        request()
    }.onSuccess { result ->
        withContext(Dispatchers.Main) {
            showDeleteResult(loadingModel, isShowLoading, result, viewModel)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showDeleteError(loadingModel, error, viewModel)
        }
    }
}
