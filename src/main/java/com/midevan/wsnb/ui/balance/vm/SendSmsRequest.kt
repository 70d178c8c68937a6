/*
 * Runs a send-SMS request and reports the result through sendCode, which is true only when the
 * code is 0. That case also shows a toast and starts the countdown. 403 logs the user out. A
 * thrown exception sets sendCode to false.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

internal suspend fun BalanceViewModel.requestSendSms(request: suspend () -> BaseApiResult<*>) {
    runCatching {
        request()
    }.onSuccess {
        // A null result shows a toast but leaves sendCode unchanged.
        if (it == null) {
            ToastUtils.showShort("数据解析异常")

        } else {
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            // 403: the login token is no longer valid
            if (it.code == 403) {
                LoginActivity.LoginOut()
            }
            if (it.code == 0) {
                ToastUtils.showShort("发送成功")
                //倒计时
                startTimeCounter()
            }
            sendCode.value = it.code == 0
        }
    }.onFailure {
        sendCode.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
