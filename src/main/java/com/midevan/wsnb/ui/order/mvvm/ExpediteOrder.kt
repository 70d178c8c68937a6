/*
 * Sends an expedite request and reports it only through toasts: the server message on a nonzero
 * code, a confirmation on code 0, and logging on a thrown error.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun expediteOrder(
    request: suspend () -> BaseApiResult<*>?,
){
    runCatching {
        request()
    }.onSuccess { result ->
        if (result != null) {
            if (result.code != 0) {
                ToastUtils.showShort(result.msg)
            }
            // 403 gets both the server message toast and a logout.
            if (result.code == 403) {
                LoginActivity.LoginOut()
            }
            if (result.code == 0) {
                ToastUtils.showShort("已经催促商家发货")
            }
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure { error ->
        ALog.d("viewModelScope.launch:error  $error")
    }
}
