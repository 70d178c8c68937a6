/*
 * Runs the delivery-type check request on IO and publishes its data into owner.peiSongType on
 * Main. Unlike the order-confirmation request, it never switches loading on first; the handler
 * sets the indicator to the caller's isShowLoading flag.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    internal suspend fun BaseLoadingViewModel.getCheckPeiSongTypeRequest(
        request: suspend () -> BaseApiResult<List<Int>>?,
        isShowLoading: Boolean,
        owner: CheckOrderViewModel
    ) {
        withContext(Dispatchers.IO) {
            runCatching { request() }
                .onSuccess {
                    withContext(Dispatchers.Main) {
                        handleCheckPeiSongType(isShowLoading,it,owner)
                    }
                }
                .onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        // A thrown error resets peiSongType to null.
                        owner.peiSongType.value = null
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
        }
    }

private fun BaseLoadingViewModel.handleCheckPeiSongType(
    isShowLoading: Boolean,
    ret: BaseApiResult<List<Int>>?,
    owner: CheckOrderViewModel
) {
    showLoading(isShowLoading)
    // A null result only shows a parse-error toast and returns, so peiSongType keeps whatever
    // value it held before.
    if (ret == null) {
        ToastUtils.showShort("数据解析异常")
        return
    }

    // A nonzero code shows the server's msg as a toast, but the data below is still published.
    if (ret.code != 0) {
        ToastUtils.showShort(ret.msg)
    }
    // The data is published whatever the result code is.
    if (ret.code == 0){
        owner.peiSongType.value = ret.data
    }else{
        owner.peiSongType.value = ret.data
    }

}
