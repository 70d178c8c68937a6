/*
 * Handles a failed delete request by hiding the loading indicator, publishing false to
 * delOrderStatus and logging the error.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

fun showDeleteError(
    loadingModel: BaseLoadingViewModel,
    error: Throwable,
    viewModel: OrderViewModel
) {
    loadingModel.showLoading(false)
    viewModel.delOrderStatus.value = false
    LogUtils.d("viewModelScope.launch:error  $error")
}
