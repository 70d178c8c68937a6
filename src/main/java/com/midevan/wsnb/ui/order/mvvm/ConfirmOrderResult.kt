/*
 * Applies a confirm-order response. It sets the loading state from isShowLoading and toasts any
 * nonzero code. For code 0 it either publishes the OrderSubmitBean to orderId or, when a
 * subOrderId is present, launches a CheckOrderLoadRequest built on an AddAnalysisCode request.
 */
package com.midevan.wsnb.ui.order.mvvm

import androidx.lifecycle.viewModelScope
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.AddAnalysisCode
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.tools.AnalysisUtils
import kotlinx.coroutines.launch

/**
 * Handles the confirm-order response on the main thread.
 */
class ConfirmOrderResult(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<*>?,
    private val viewModel: CheckOrderViewModel
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        // Runs before the null check, so the loading state changes even when result is null.
        model.showLoading(isShowLoading)
        // run yields Unit for a non-null result, so the elvis toast fires only when result itself
        // is null.
        result?.run {
            if (this.code != 0) {
                ToastUtils.showShort(this.msg)
            }
            // Only code 0 has a branch, so other codes end after the toast and leave orderId
            // untouched.
            when (this.code) {
                0 -> {
                    // A null data, or a null or empty subOrderId, publishes directly without the
                    // follow-up request.
                    if ((this.data as OrderSubmitBean?)?.subOrderId.isNullOrEmpty()) {
                        viewModel.orderId.value = this.data as OrderSubmitBean?
                    } else {
                        val analysisCode = AnalysisUtils.getAnalysisCode()
                        val addAnalysisCode = AddAnalysisCode(
                            viewModel, null,
                            (this.data as OrderSubmitBean?)?.subOrderId,
                            false,
                            analysisCode
                        )
                        viewModel.viewModelScope.launch(exceptionHandler) {
                            // This response is passed on as resultBean. CheckOrderLoadRequest
                            // turns loading on again before it runs the analysis request on IO.
                            CheckOrderLoadRequest(
                                viewModel,
                                addAnalysisCode,
                                false, viewModel, result
                            ).invoke()
                        }
                    }
                }
                else -> {}
            }

        } ?: ToastUtils.showShort("数据解析异常")

    }

}
