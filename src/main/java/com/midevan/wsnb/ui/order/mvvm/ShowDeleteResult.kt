/*
 * Toasts the server message on a nonzero code or a success message on code 0, and publishes the
 * outcome to delOrderStatus.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

fun showDeleteResult(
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

        val isSuccess = result.code == 0
        if (isSuccess) {
            ToastUtils.showShort("删除成功")
        }

        // Any nonzero code, such as 403, publishes false.
        viewModel.delOrderStatus.value = isSuccess
    } else {
        // delOrderStatus is left unchanged for a null result.
        ToastUtils.showShort("数据解析异常")
    }
}
