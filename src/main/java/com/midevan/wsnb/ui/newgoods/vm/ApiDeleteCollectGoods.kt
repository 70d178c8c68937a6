/*
 * Runs a delete-collection request and reports through collectGoodsResult, the same field that
 * collecting uses, so observers see true only when the code is 0.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiDeleteCollectGoods(request: suspend () -> BaseApiResult<Any?>?) {
    val response = runCatching {
        request()
    }
    response.onSuccess {
        it?.run {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            // For 403 the message toast appears first, and then the user is logged out.
            if (code == 403) {
                LoginActivity.LoginOut()
            }
            collectGoodsResult.value = code == 0
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        // Any exception thrown by request ends here as false plus a debug log.
        collectGoodsResult.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
