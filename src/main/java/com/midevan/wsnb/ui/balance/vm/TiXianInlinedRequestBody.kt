/*
 * Runs the request on the caller's dispatcher, then switches to the main dispatcher so the
 * LiveData writes happen there. A result goes to TiXianInlinedSuccess and any thrown exception
 * goes to TiXianInlinedFailure.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TiXianInlinedRequestBody(
    private val loadingViewModel: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<*>,
    private val isShowLoading: Boolean,
    private val viewModel: BalanceViewModel
) {

    suspend operator fun invoke() {
        // runCatching sends every throw to the failure branch, so exactly one handler runs.
        runCatching { request() }
            .onSuccess { result ->
                withContext(Dispatchers.Main) {
                    TiXianInlinedSuccess(loadingViewModel,isShowLoading,result,viewModel)()
                }
            }
            .onFailure { e ->
                withContext(Dispatchers.Main) {
                    TiXianInlinedFailure(loadingViewModel,e,viewModel)()
                }
            }
    }
}
