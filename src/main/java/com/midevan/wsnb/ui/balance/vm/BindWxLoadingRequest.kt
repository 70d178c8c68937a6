/*
 * Shows the loading state on the view model first, then runs the bind request body on the IO
 * dispatcher and suspends until that body, including its main-thread handling, has finished.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 绑定微信：显示加载框后在IO线程执行请求
 */
class BindWxLoadingRequest(
    private val model: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>,
    private val isShowLoading: Boolean,
    private val viewModel : BalanceViewModel,

    ) {
    suspend operator fun invoke() {
        // This runs on the caller's dispatcher before the switch; isShowLoading is not used here
        // and is only passed on.
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            BindWxLoadingRequestBody(request, model, isShowLoading, viewModel)()
        }
    }
}
