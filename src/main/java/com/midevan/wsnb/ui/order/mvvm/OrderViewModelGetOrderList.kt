/*
 * Runs an order-list request and publishes its records to orderList. A non-zero code shows the
 * server message as a toast, and a 403 also logs the user out.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun OrderViewModel.handleOrderList(request: suspend () -> BaseApiResult<OrderListBean?>?) {
    kotlin.runCatching {
        request()
    }.onSuccess {
        if (null != it) {
            if (0 != it.code) {
                ToastUtils.showShort(it.msg)
            }
            if (403 == it.code) {
                LoginActivity.LoginOut()
            }
            // Records are still published when the code is non-zero. A null data field sets the
            // list to null.
            orderList.value = it.data?.records
        } else {
            // A null result only shows a toast, so orderList keeps its previous value.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // A thrown request clears the list, so observers never keep stale records.
        orderList.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
