/*
 * Runs a collect-goods request and reports the outcome through collectGoodsResult. Any nonzero
 * code shows the server message, code 403 also logs the user out, and a thrown exception is logged
 * and reported as false.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiCollectGoods(request: suspend () -> BaseApiResult<Any?>?) {
    val response = runCatching {
        request()
    }
    response.onSuccess {
        it?.run {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403) {
                LoginActivity.LoginOut()
            }
            collectGoodsResult.value = code == 0
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        collectGoodsResult.value = false
        ALog.d("viewModelScope.launch:error  $it")
    }
}
