/*
 * Treats a thrown cancel request as failure: hides loading, posts false to cancelOrderStatus, logs
 * it.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils

internal suspend fun OrderViewModel.cancelOrderError(
    e: Throwable?,
) {
    showLoading(false)
    cancelOrderStatus.value = false
    LogUtils.d("viewModelScope.launch:error  $e")
}
