/*
 * Executes the supplied request on whatever dispatcher the caller is using. It then forwards
 * either the returned result or the thrown error, together with the stored model, view model and
 * resultBean, to QueryOrderIdSuccess or QueryOrderIdFailure.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request and hands its outcome over to the main thread.
 */
class CheckOrderLoadRequestIo(
    private val request: suspend () -> BaseApiResult<*>?,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val viewModel: CheckOrderViewModel,
    private val resultBean: BaseApiResult<*>?
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        // runCatching catches every Throwable, so any exception from the request ends in the
        // failure branch instead of propagating.
        runCatching {
            request.invoke()
        }.onSuccess {
            // A null result still counts as success and reaches QueryOrderIdSuccess unchanged.
            withContext(Dispatchers.Main) {
                QueryOrderIdSuccess(model,isShowLoading,it as BaseApiResult<OrderSubmitBean>?,viewModel,resultBean as BaseApiResult<OrderSubmitBean>?)
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                QueryOrderIdFailure(model,it,viewModel,resultBean as BaseApiResult<OrderSubmitBean>?)

            }
        }
    }

}
