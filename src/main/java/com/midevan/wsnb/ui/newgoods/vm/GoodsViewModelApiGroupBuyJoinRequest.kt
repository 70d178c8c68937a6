/*
 * Runs a suspend request for the group-buy join list and updates groupJoinListResult, which
 * receives the response data only when the request completes with code 0.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiGroupBuyJoinRequest(
    request: suspend () -> BaseApiResult<BaseRow<GroupBuyJoinListBean>>?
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
            // Unlike the evaluate, spec and store handlers, any non-zero code clears the list. For
            // example, code 403 shows a toast, logs out, then sets null.
            if (apiResponse.code == 0) {
                groupJoinListResult.value = apiResponse.data
            } else {
                groupJoinListResult.value = null
            }
        }
    }.onFailure { e ->
        groupJoinListResult.value = null
        ALog.d("viewModelScope.launch:error  $e")
    }
}
