/*
 * Runs the submit request and catches anything it throws. The outcome goes to SubmitOrderSuccess
 * or SubmitOrderFailure, with the loading flag, view model and resultBean passed through
 * unchanged.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.AddAnalysisCode
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

//提交订单
suspend fun SubmitOrderRequest(
    request: suspend () -> BaseApiResult<OrderSubmitBean>?,
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    viewModel: CheckOrderViewModel,
    resultBean: BaseApiResult<OrderSubmitBean>?,
) {
    runCatching {
        request()
    }.onSuccess {
        // The handlers run on Main because they show toasts and set view model values.
        withContext(Dispatchers.Main) {
            SubmitOrderSuccess(model, isShowLoading, it, viewModel, resultBean)
        }

    }.onFailure {
        withContext(Dispatchers.Main) {
            SubmitOrderFailure(model, it, viewModel, resultBean)
        }
    }
}

/*
 * Submits an order and routes the response. An exception or a nonzero code sets submitResult to
 * null, and a successful response without a subOrderId publishes the bean directly. A successful
 * response carrying a subOrderId instead builds an AddAnalysisCode request and hands it to
 * CheckOrderLoadRequest in a new coroutine.
 */
class SubmitOrderRequest(
    private val request: suspend () -> BaseApiResult<*>?,
    private val viewModel: CheckOrderViewModel
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        runCatching {
            request.invoke()
        }.onSuccess {
            // A null result leaves submitResult unchanged, unlike the nonzero-code and exception
            // paths, which set it to null.
            if (it == null) {
                ToastUtils.showShort("数据解析异常")
                return@onSuccess
            }
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // 403 logs out after the toast, and the code check below then still sets submitResult
            // to null.
            when (it.code) {
                403 -> {
                    LoginActivity.LoginOut()
                }
            }
            if (it.code == 0) {
                // isNullOrEmpty covers a null data, a null subOrderId and an empty one, and all
                // three publish the bean at once.
                if ((it.data as OrderSubmitBean?)?.subOrderId.isNullOrEmpty()) {
                    viewModel.submitResult.value = it.data as OrderSubmitBean?
                } else {
                    val analysisCode = AnalysisUtils.getAnalysisCode()
                    val addAnalysisCode = AddAnalysisCode(viewModel,null,
                            (it.data as OrderSubmitBean?)?.subOrderId,false,analysisCode)
                    // The follow-up runs in its own coroutine under exceptionHandler, so invoke
                    // returns before it finishes and does not itself set submitResult on this
                    // path.
                    viewModel.viewModelScope.launch(exceptionHandler) {
                        CheckOrderLoadRequest(viewModel,addAnalysisCode,
                            false,viewModel,it).invoke()
                    }
                }
            } else {
                viewModel.submitResult.value = null
            }
        }.onFailure {
            // Any exception from the request clears the result and is only logged.
            viewModel.submitResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
