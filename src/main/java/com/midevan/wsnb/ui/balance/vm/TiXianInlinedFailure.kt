/*
 * Handles a thrown request exception: it hides the loading indicator, sets tiXianStatus to false
 * and logs the exception at debug level.
 */
package com.midevan.wsnb.ui.balance.vm

import com.blankj.utilcode.util.LogUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

class TiXianInlinedFailure(
    private val loadingViewModel: BaseLoadingViewModel,
    private val e: Throwable,
    private val viewModel: BalanceViewModel
) {
    operator fun invoke() {
        loadingViewModel.showLoading(false)
        viewModel.tiXianStatus.value = false
        LogUtils.d("viewModelScope.launch:error  $e")
    }
}
