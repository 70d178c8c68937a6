/*
 * Calls the supplied request and, only when the code is 0, publishes its data as a BalanceBean
 * through the holder returned by getBalanceBean(). Non-zero codes show their msg as a toast, and
 * 403 also logs out. A null result shows a fixed toast.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.mine.BalanceBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

/**
 * 获取余额信息
 */
class GetBalanceRequest(private val request: suspend () -> BaseApiResult<*>,
                        private val viewModel: BalanceViewModel
) {
    suspend operator fun invoke() {
        val call = runCatching {
            request()
        }
        if (call.isSuccess) {
            val result = call.getOrNull()
            result?.let {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                // Unlike the bind check, the balance is published only on success. For example,
                // code 500 shows its msg and leaves the previous balance untouched.
                if (it.code == 0) {
                    viewModel.getBalanceBean().value = it.data as BalanceBean?
                }
            } ?: ToastUtils.showShort("数据解析异常")
        }
        // Exceptions are only logged: there is no toast and the balance keeps its last value.
        call.exceptionOrNull()?.let {
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
