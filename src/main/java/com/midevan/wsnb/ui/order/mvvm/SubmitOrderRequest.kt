/*
 * Runs the submit request and catches anything it throws. The outcome goes to SubmitOrderlSuccess
 * or SubmitOrderlFailure, with the loading flag, view model and resultBean passed through
 * unchanged.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//提交订单
suspend fun SubmitOrderRequest(
    request: suspend () -> BaseApiResult<OrderSubmitBean>?,
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    viewModel: CheckOrderViewModel,
    resultBean: BaseApiResult<OrderSubmitBean>?,
) {
    runCatching {
        request()
    }.onSuccess {
        val bean = it
        // The handlers run on Main because they show toasts and set view model values.
        withContext(Dispatchers.Main) {
            SubmitOrderlSuccess(model, isShowLoading, bean, viewModel, resultBean)
        }

    }.onFailure {
        withContext(Dispatchers.Main) {
            SubmitOrderlFailure(model, it, viewModel, resultBean)
        }
    }
}
