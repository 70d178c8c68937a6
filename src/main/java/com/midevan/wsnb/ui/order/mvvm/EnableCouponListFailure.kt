/*
 * Handles a failed coupon-list request by hiding loading, passing null to onData and logging the
 * throwable.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

internal class EnableCouponListFailure<T>(
    private val model: BaseLoadingViewModel,
    private val e: Throwable,
    private val onData: (List<T>?) -> Unit,
) {
    fun fail() {
        model.showLoading(false)
        onData(null)
        LogUtils.d("viewModelScope.launch:error  $e")
    }
}
