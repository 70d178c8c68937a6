/*
 * Turns the loading indicator on, then hands the request to requestAndShowResult on the IO
 * dispatcher.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showLoadingAndRequest(
    loadingModel: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    isShowLoading: Boolean, // 是否要弹窗
    viewModel: OrderViewModel
) {
    loadingModel.showLoading(true)
    // The request and its result handling finish before this function returns.
    withContext(Dispatchers.IO) {
        requestAndShowResult(loadingModel, request, isShowLoading, viewModel)
    }
}
