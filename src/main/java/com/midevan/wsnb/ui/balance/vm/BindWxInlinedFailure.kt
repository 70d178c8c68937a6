/*
 * Handles a thrown bind-status exception: it hides the loading indicator, sets isBindWx to null
 * and logs the exception at debug level.
 */
package com.midevan.wsnb.ui.balance.vm

import com.blankj.utilcode.util.LogUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

class BindWxInlinedFailure(
    private val loadingViewModel: BaseLoadingViewModel,
    private val e: Throwable,
    private val viewModel: BalanceViewModel
) {
    operator fun invoke() {
        loadingViewModel.showLoading(false)
        viewModel.isBindWx.value = null
        LogUtils.d("viewModelScope.launch:error  $e")
    }
}
