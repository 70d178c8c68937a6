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

/**
 * 确认订单
 */
suspend fun CheckOrderRequest(
    request: suspend () -> BaseApiResult<OrderBase>?,
    model: CheckOrderViewModel,
    base: OrderBase?,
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
