/*
 * Turns the loading indicator on, then runs SubmitOrderRequest on the IO dispatcher. That call
 * switches back to Main for its success or failure handler, so this function suspends until the
 * handler finishes.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//提交订单

suspend fun SubmitOrderLoading(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<OrderSubmitBean>?,
    isShowLoading: Boolean,
    viewModel: CheckOrderViewModel,
    resultBean: BaseApiResult<OrderSubmitBean>?,
) {

    model.showLoading(true)

    withContext(Dispatchers.IO) {
        SubmitOrderRequest(request, model, isShowLoading, viewModel, resultBean)
    }
}
