/*
 * Calls the supplied request and publishes its data as a BindWxBean through the holder returned by
 * isBindWx(). Non-zero codes show their msg as a toast, and 403 also logs the user out. A null
 * result shows a fixed toast, and a thrown request is only logged.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.mine.BindWxBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

/**
 * 检查是否绑定微信信息
 */
class CheckBindWxRequest (private val request: suspend () -> BaseApiResult<*>,
                          private val viewModel : BalanceViewModel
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
                // This check comes after the non-zero toast, so a 403 both shows its msg and logs
                // the user out.
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                // This is set for every code, not only 0. A failed response still publishes
                // whatever data it carried, cast to BindWxBean.
                viewModel.isBindWx().value = it.data as BindWxBean?
            } ?: ToastUtils.showShort("数据解析异常")
        }
        // A thrown request clears the bind state to null and is only logged, with no toast.
        call.exceptionOrNull()?.let {
            viewModel.isBindWx().value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
