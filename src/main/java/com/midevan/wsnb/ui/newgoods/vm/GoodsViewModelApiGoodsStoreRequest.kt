/*
 * Executes a suspend request for store info and writes the outcome to goodsStoreResult; a null
 * response only shows a toast and leaves the previous value untouched.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.newgoods.data.GoodsStoreInfoBean

suspend fun GoodsViewModel.apiGoodsStoreRequest(
    request: suspend () -> BaseApiResult<GoodsStoreInfoBean>?
) {
    runCatching {
        request()
    }.onSuccess { apiResponse ->
        if (apiResponse == null) {
            ToastUtils.showShort("数据解析异常")
        } else {
            // Non-zero codes show the server message, yet the data assigned below is still
            // published, so observers may receive data that came with a failure code.
            if (apiResponse.code != 0) {
                ToastUtils.showShort(apiResponse.msg)
            }
            if (apiResponse.code == 403) {
                LoginActivity.LoginOut()
            }
            // The data is published whatever the response code is
            goodsStoreResult.value = apiResponse.data
        }
    }.onFailure { e ->
        goodsStoreResult.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
