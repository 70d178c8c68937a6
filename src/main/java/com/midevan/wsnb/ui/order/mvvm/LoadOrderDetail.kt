/*
 * Runs an order detail request and publishes the payload to orderDetail; a nonzero code shows the
 * server message, and code 403 also logs the user out.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.order.data.OrderDetailBean

suspend fun loadOrderDetail(
    request: suspend () -> BaseApiResult<*>?,
    viewModel: OrderViewModel
) {
    runCatching {
        request()
    }.onSuccess { result ->
        if (result != null) {
            if (result.code != 0) {
                ToastUtils.showShort(result.msg)
            }
            if (result.code == 403) {
                LoginActivity.LoginOut()
            }

            // Set for any non-null result, so a nonzero code still publishes its data, which may
            // be null.
            viewModel.orderDetail.value = result.data as OrderDetailBean?

        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure { error ->
        viewModel.orderDetail.value = null
        ALog.d("viewModelScope.launch:error  $error")
    }
}
