/*
 * Calls the supplied request and publishes the records list from a BalanceListBean through the
 * holder returned by getBalanceTiXianRecord(). The code checks follow the same pattern as the
 * other balance requests.
 */
package com.midevan.wsnb.ui.balance.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.mine.BalanceListBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

/**
 * Each instance holds one request lambda and the view model that receives the records.
 */
class GetBalanceTiXianRecordRequest(private val request: suspend () -> BaseApiResult<*>,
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
                // The safe call turns null data into null records. The list is set for any code,
                // so a 403 shows its msg, logs out, and still publishes.
                viewModel.getBalanceTiXianRecord().value = (it.data as BalanceListBean?)?.records
            } ?: ToastUtils.showShort("数据解析异常")
        }
        // A thrown request clears the records to null and only logs the error.
        call.exceptionOrNull()?.let {
            viewModel.getBalanceTiXianRecord().value =null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
