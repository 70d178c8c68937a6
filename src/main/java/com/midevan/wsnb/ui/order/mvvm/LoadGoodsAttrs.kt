/*
 * Mirrors the order-code loader, but for goods attributes. The request runs off the main thread,
 * and goodsAttributes, the loading indicator and toasts are only touched after switching back to
 * Main.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadGoodsAttrs(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<List<GoodsAttributeData>>?,
    isShowLoading: Boolean,
    viewModel: OrderViewModel
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        kotlin.runCatching {
            request.invoke()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                model.showLoading(isShowLoading)
                // A null result is treated as a parse failure: goodsAttributes keeps its old value
                // and a fixed toast is shown, while the indicator still follows isShowLoading.
                it?.run {
                    if (code != 0) {
                        ToastUtils.showShort(this.msg)
                    }
                    // The data is published whatever the result code is
                    viewModel.goodsAttributes.value = data
                } ?: ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                viewModel.goodsAttributes.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
