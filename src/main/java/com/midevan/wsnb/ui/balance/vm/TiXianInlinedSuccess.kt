/*
 * Applies a finished withdrawal response on the main thread: it sets the loading indicator and
 * publishes whether the call succeeded to tiXianStatus.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel

class TiXianInlinedSuccess(
    private val loadingViewModel: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<*>?,
    private val viewModel: BalanceViewModel
) {
    operator fun invoke() {
        loadingViewModel.showLoading(isShowLoading)
        // A null result only shows a fixed toast and leaves tiXianStatus as it was.
        result?.let { result1 ->
            when (result1.code) {
                0 -> {}
                else -> {
                    ToastUtils.showShort(result1.msg)
                }
            }
            // Code 0 gives true; any other code gives false, after its msg has been toasted.
            viewModel.tiXianStatus.value = result1.code == 0
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
