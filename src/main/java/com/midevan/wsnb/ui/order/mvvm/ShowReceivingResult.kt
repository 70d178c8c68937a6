/*
 * Reports a receiving result by toasting the server message on a nonzero code and publishing code
 * == 0 to sureReceiving.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

fun showReceivingResult(
    loadingModel: BaseLoadingViewModel,
    isShowLoading: Boolean, // 是否要弹窗
    result: BaseApiResult<*>?,
    viewModel: OrderViewModel
) {
    loadingModel.showLoading(isShowLoading)
    if (result != null) {
        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }
        viewModel.sureReceiving.value = result.code == 0
    } else {
        // A null result leaves sureReceiving unchanged and shows only a parse-error toast.
        ToastUtils.showShort("数据解析异常")
    }
}
