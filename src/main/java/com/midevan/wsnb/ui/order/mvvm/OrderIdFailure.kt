/*
 * Handles a thrown order-ID query error: hides loading, publishes resultBean's data (null if
 * resultBean is null) to orderId, and logs the throwable.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean

//获取订单ID
fun QueryOrderIdFailure(
    model: BaseLoadingViewModel,
    error: Throwable?,
    viewModel: CheckOrderViewModel,
    resultBean: BaseApiResult<OrderSubmitBean>?
) {
    model.showLoading(false)
    viewModel.orderId.value = resultBean?.data

    LogUtils.d("viewModelScope.launch:error  $error")
}
