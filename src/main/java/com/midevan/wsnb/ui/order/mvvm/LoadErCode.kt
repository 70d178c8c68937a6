/*
 * Runs a suspending request on the IO dispatcher, then publishes its OrderBase payload to
 * OrderViewModel.erCode on the main thread, with the loading indicator shown around the call. A
 * non-zero result code shows the server message as a toast. A thrown error clears erCode and is
 * only logged.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadErCode(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<OrderBase>?,
    isShowLoading: Boolean,
    viewModel: OrderViewModel
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        kotlin.runCatching {
            request.invoke()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                // After a successful call the indicator is left in the state the caller asks for,
                // so passing true for isShowLoading keeps it visible.
                model.showLoading(isShowLoading)
                it?.run {
                    if (code != 0) {
                        ToastUtils.showShort(this.msg)
                    }
                    // The data is published whatever the result code is
                    viewModel.erCode.value = data
                } ?: ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                viewModel.erCode.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
