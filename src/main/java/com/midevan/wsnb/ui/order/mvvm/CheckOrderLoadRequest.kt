/*
 * Shows the loading indicator, then switches to the IO dispatcher and runs the request through
 * CheckOrderLoadRequestIo, which routes the outcome back to the main thread.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckOrderLoadRequest(
    private val model: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>?,
    private val isShowLoading: Boolean,
    private val viewModel: CheckOrderViewModel,
    private val resultBean: BaseApiResult<*>?
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        // Loading is turned on with true regardless of isShowLoading, which is only forwarded.
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            CheckOrderLoadRequestIo(request,model,isShowLoading,viewModel,resultBean).invoke()
        }
    }

}
