/*
 * Starts the withdrawal call: it shows the loading indicator, then runs TiXianInlinedRequestBody
 * on the IO dispatcher and suspends until that finishes.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TiXianInlinedRequest(
    private val loadingViewModel: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>,
    private val isShowLoading: Boolean,
    private val viewModel: BalanceViewModel
) {
    suspend operator fun invoke() {
        // The indicator is always set to true here; isShowLoading takes effect only later, in the
        // success handler.
        loadingViewModel.showLoading(true)
        withContext(Dispatchers.IO) {
            TiXianInlinedRequestBody(loadingViewModel,request,isShowLoading,viewModel)()
        }
    }
}
