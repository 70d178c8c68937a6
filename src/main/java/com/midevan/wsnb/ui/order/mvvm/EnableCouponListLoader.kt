/*
 * Entry point for loading coupons: turns loading on in the caller's context, then runs
 * EnableCouponListRequest on IO, which switches back to Main to deliver results.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EnableCouponListLoader<T>(
    private val request: suspend () -> BaseApiResult<List<T>>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val onData: (List<T>?) -> Unit,
) {
    suspend fun load() {
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            val request = EnableCouponListRequest(request, model, isShowLoading, onData)
            request.load()
        }
    }
}
