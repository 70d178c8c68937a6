/*
 * Applies a bind-status response on the main thread: it sets the loading indicator from
 * isShowLoading and publishes the response data, cast to BindWxBean, to isBindWx.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.mine.BindWxBean

class BindWxInlinedSuccess(
    private val loadingViewModel: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<*>?,
    private val viewModel: BalanceViewModel
) {
    operator fun invoke() {
        loadingViewModel.showLoading(isShowLoading)
        result?.let { result1 ->
            when (result1.code) {
                0 -> {}
                else -> {
                    ToastUtils.showShort(result1.msg)
                }
            }
            // This runs for every non-null result, so a nonzero code still posts its data, which
            // may be null.
            viewModel.isBindWx.value = result1.data as BindWxBean?
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }
}
