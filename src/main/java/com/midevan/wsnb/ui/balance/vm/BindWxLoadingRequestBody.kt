/*
 * Runs the supplied request with every throwable captured, then switches to the main dispatcher to
 * pass either the returned result or the exception to bindWxSuccess or bindWxFailure, together
 * with both view models and the isShowLoading flag. Only one of the two handlers runs per call,
 * because a captured Result is either a success or a failure.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行请求，成功或失败的结果切回主线程处理
 */
class BindWxLoadingRequestBody(
    private val request: suspend () -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val viewModel: BalanceViewModel,

    ) {
    suspend operator fun invoke() {
        val call = runCatching {
            request()
        }
        if (call.isSuccess) {
            val result = call.getOrNull()
            withContext(Dispatchers.Main) {
                bindWxSuccess(model, isShowLoading, result,viewModel)
            }
        }
        call.exceptionOrNull()?.let {
            withContext(Dispatchers.Main) {
                bindWxFailure(model, it, viewModel)
            }
        }
    }

}
