/*
 * Wraps a suspend request for goods spec data and publishes its payload to goodsSpecResult. A null
 * response becomes a toast, and any thrown exception becomes a null value.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiGoodsSpecRequest(
    request: suspend () -> BaseApiResult<GoodsSpecBean>?
) {
    runCatching {
        request()
    }.onSuccess { apiResponse ->
        if (apiResponse == null) {
            ToastUtils.showShort("数据解析异常")
        } else {
            // A 403 response gets both the server message toast here and the logout call below, in
            // that order.
            if (apiResponse.code != 0) {
                ToastUtils.showShort(apiResponse.msg)
            }
            if (apiResponse.code == 403) {
                LoginActivity.LoginOut()
            }
            // The data is published whatever the response code is
            goodsSpecResult.value = apiResponse.data
        }
    }.onFailure { e ->
        goodsSpecResult.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
