/*
 * Runs the address request and publishes its records to the view model's userAddressList, toasting
 * any nonzero-code message and logging the user out on code 403.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.entry.mine.RecordBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

internal class DefaultAddressRequest(
    private val request: suspend () -> BaseApiResult<RecordBean>,
    private val viewModel: CheckOrderViewModel,
) {
    suspend fun load() {
        runCatching {
            request()
        }.onSuccess {
            // A null result returns before publishing, so the list keeps its previous value.
            if (it == null) {
                ToastUtils.showShort("数据解析异常")
                return@onSuccess
            }
            if (it.code != 0) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 403) {
                LoginActivity.LoginOut()
            }
            // Records are published even when code is nonzero, so an error response that carries
            // data still updates the list.
            viewModel.userAddressList.value = it.data?.records
        }.onFailure {
            viewModel.userAddressList.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
