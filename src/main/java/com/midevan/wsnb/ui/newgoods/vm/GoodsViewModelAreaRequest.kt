/*
 * Runs a suspend request for an area list and writes its data to areaList only when the code is 0.
 * Other codes toast the message, and 403 also logs out. Exceptions are only logged and leave
 * areaList as it was.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

internal suspend fun GoodsViewModel.areaRequest(request: suspend () -> BaseApiResult<*>?) {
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
            when (result.code) {
                0 -> {
                    // Only the List type is checked at runtime, and element types are not.
                    @Suppress("UNCHECKED_CAST")
                    areaList.value = result.data as List<Nothing>?
                }
            }
        }
        .onFailure { error ->
            ALog.d("viewModelScope.launch:error  $error")
        }
}
