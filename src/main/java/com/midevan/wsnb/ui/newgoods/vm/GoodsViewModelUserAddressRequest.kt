/*
 * Runs a suspend request for the user's address records and writes result.data?.records to
 * userAddressList, toasting non-zero codes and logging out on 403. A null result only toasts and
 * keeps the old list, while a thrown exception clears the list to null and is logged.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.mine.RecordBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

internal suspend fun GoodsViewModel.userAddressRequest(request: suspend () -> BaseApiResult<RecordBean>?) {
    runCatching { request() }
        .onSuccess { result ->
            if (result == null) {
                ToastUtils.showShort("数据解析异常")
                return@onSuccess
            }
            if (result.code != 0) {
                ToastUtils.showShort(result.msg)
            }
            if (result.code == 403) {
                LoginActivity.LoginOut()
            }
            // The records are published whatever the response code is
            userAddressList.value = result.data?.records
        }
        .onFailure { error ->
            userAddressList.value = null
            ALog.d("viewModelScope.launch:error  $error")
        }
}
