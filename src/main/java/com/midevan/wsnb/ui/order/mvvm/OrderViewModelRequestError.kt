/*
 * Treats a thrown request as failure: hides loading, posts false to sureReceiving, logs the error.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils

internal suspend fun OrderViewModel.requestError(
    e: Throwable?,

    ) {
    showLoading(false)
    sureReceiving.value = false
    LogUtils.d("viewModelScope.launch:error  $e")
}
