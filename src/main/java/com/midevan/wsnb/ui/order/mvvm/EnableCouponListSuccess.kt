/*
 * Applies a finished coupon-list response: sets the loading state, toasts errors and hands the
 * data to onData.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

internal class EnableCouponListSuccess<T>(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<List<T>>?,
    private val onData: (List<T>?) -> Unit,
) {
    fun show() {
        // Loading is set to isShowLoading rather than forced off, so passing true leaves the
        // indicator showing.
        model.showLoading(isShowLoading)
        // A null result returns before onData, so the callback is not called at all.
        if (result == null) {
            ToastUtils.showShort("数据解析异常")
            return
        }
        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }
        onData(result.data)
    }
}
