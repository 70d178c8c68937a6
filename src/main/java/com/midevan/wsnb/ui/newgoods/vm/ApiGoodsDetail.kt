/*
 * Loads goods detail into goodsDetailResult. Code 0 posts the GoodsData, while any other code
 * toasts the message and posts null, and 403 also logs the user out. An exception posts null after
 * logging.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.newgoods.data.GoodsData

inline suspend fun GoodsViewModel.apiGoodsDetail(request: suspend () -> BaseApiResult<GoodsData?>?) {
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
            goodsDetailResult.value =  if (code == 0) data else null
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        goodsDetailResult.value =  null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
