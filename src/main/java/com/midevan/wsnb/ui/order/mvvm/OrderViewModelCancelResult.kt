/*
 * Turns a cancel response into feedback: null shows a fixed message and leaves cancelOrderStatus
 * unchanged, code 0 toasts success and posts true, other codes toast msg and post false.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils

internal suspend fun OrderViewModel.cancelOrderResult(
    result: BaseApiResult<*>?, isShowLoading: Boolean
) {
    showLoading(isShowLoading)
    if (result == null) {
        ToastUtils.showShort("数据解析异常")
    } else {
        if (result.code != 0) ToastUtils.showShort(result.msg)
        val isSuccess = result.code == 0
        if (isSuccess) ToastUtils.showShort("取消成功")
        cancelOrderStatus.value = isSuccess
    }
}
