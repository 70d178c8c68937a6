/*
 * Executes a suspend share request and publishes the ShareBean to shareResult only for code 0;
 * other codes, including 403, which also logs out, publish null.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.share.ShareBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiShareRequest(
    request: suspend () -> BaseApiResult<ShareBean>?
) {
    runCatching {
        request()
    }.onSuccess { apiResponse ->
        if (apiResponse == null) {
            ToastUtils.showShort("数据解析异常")
        } else {
            if (apiResponse.code != 0) {
                ToastUtils.showShort(apiResponse.msg)
            }
            if (apiResponse.code == 403) {
                LoginActivity.LoginOut()
            }
            if (apiResponse.code == 0) {
                shareResult.value = apiResponse.data
            } else {
                shareResult.value = null
            }
        }
    }.onFailure { e ->
        shareResult.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
