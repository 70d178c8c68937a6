/*
 * Handles a response that arrived without throwing: sets loading to the caller's flag, logs it
 * when code is 0, and toasts the server's msg for any other code.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

internal suspend fun BaseLoadingViewModel.requestResult(
    result: BaseApiResult<*>,
    isShowLoading: Boolean,

    ) {
    showLoading(isShowLoading)
    when (result.code) {
        0 -> {
            LogUtils.d("viewModelScope.launch:success  $result")
        }

        else -> {
            ToastUtils.showShort(result.msg)
        }
    }
}
