/*
 * Runs the order-confirmation request and hands the outcome to checkOrderInfoResult. On success
 * the value comes from holderBeanImmovability with base and the response data. If the request
 * throws, it comes from base and null instead, and the error is logged.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.order.data.CheckOrderConfirmInfo

/**
 * 确认订单
 */
suspend fun CheckOrderRequest(
    request: suspend () -> BaseApiResult<OrderBase>?,
    model: CheckOrderViewModel,
    base: OrderBase,
) {

    runCatching {
        request()
    }.onSuccess {
        val bean = it
        // A null response body only shows a toast, and checkOrderInfoResult is left untouched.
        if (null == bean) {
            ToastUtils.showShort("数据解析异常")
        } else {
            if (!(bean.code == 0)) {
                ToastUtils.showShort(bean.msg)
            }
            when (bean.code) {
                // A 403 still falls through to the toast above and to publishing the data below.
                403 -> LoginActivity.LoginOut()
            }
            model.checkOrderInfoResult.value =
                model.holderBeanImmovability(base, bean.data)
        }
    }.onFailure {
        model.checkOrderInfoResult.value = model.holderBeanImmovability(base, null)
        ALog.d("viewModelScope.launch:error  $it")
    }
}

/*
 * Runs the order-confirmation info request and publishes its data to checkOrderInfoResult2. It
 * shows the server message for any nonzero code and logs out on 403.
 */
class CheckOrderInfoRequest(
    private val request: suspend () -> BaseApiResult<*>?,
    private val viewModel: CheckOrderViewModel
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        runCatching {
            request.invoke()
        }.onSuccess {
            // A null result returns early without writing checkOrderInfoResult2, so observers keep
            // the previous value.
            if (it == null) {
                ToastUtils.showShort("数据解析异常")
                return@onSuccess
            }
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // 403 logs out after the toast, but execution still continues and publishes data
            // below.
            when (it.code) {
                403 -> {
                    LoginActivity.LoginOut()
                }
            }
            // Published for every code, so a nonzero response shows its toast and still writes its
            // data.
            viewModel.checkOrderInfoResult2.value = it.data as CheckOrderConfirmInfo?
        }.onFailure {
            // On an exception the value is cleared, so observers see null.
            viewModel.checkOrderInfoResult2.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
