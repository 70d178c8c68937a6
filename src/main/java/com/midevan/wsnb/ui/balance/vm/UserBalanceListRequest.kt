/*
 * Runs a balance-list request and writes its records into balanceList. A non-zero code shows the
 * server message, and 403 also logs the user out. A thrown exception sets the list to null and is
 * only logged.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.mine.BalanceListBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

internal suspend fun BalanceViewModel.requestUserBalanceList(request: suspend () -> BaseApiResult<*>) {
    runCatching {
        request()
    }.onSuccess {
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
            // This runs for every non-null result, even on error codes, so null data or records
            // leaves balanceList null.
            balanceList.value = (it.data as BalanceListBean?)?.records
        }
    }.onFailure {
        balanceList.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
