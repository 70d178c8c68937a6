/*
 * Runs a suspend network request in viewModelScope and shows loading when it starts. The result
 * goes to a callback on the main thread, where code == 0 counts as success. Subclasses supply
 * loadingStatus and decide in showLoading how visibility is shown.
 */
package com.midevan.wsnb.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.http.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述　:带自动请求dialog的BaseModel
 */
abstract class BaseLoadingViewModel(application: Application) : BaseViewModel(application) {
    abstract val loadingStatus: MutableLiveData<Boolean>

    /**
     * 带loading的网络请求，code为0视为成功
     */
    private fun <T : BaseApiResult<*>> httpLoadingRequest(
        request: suspend () -> T,
        isShowLoading: Boolean = false,
        resultFun: (Boolean, T?) -> Unit,
    ) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // The request runs on the IO dispatcher, and each branch switches back to Main before
            // it touches loading, toasts or the callback.
            withContext(Dispatchers.IO) {
                runCatching {
                    request()
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        // On success, loading is set to isShowLoading instead of always being
                        // hidden, so only the default false hides it.
                        showLoading(isShowLoading)
                        it?.let {
                            // A nonzero code shows the server msg and still passes the result to
                            // resultFun with false; a null result only shows the parse-error toast
                            // and never calls resultFun.
                            if (it.code != 0) {
                                ToastUtils.showShort(it.msg)
                            }
                            resultFun.invoke(it.code == 0, it)
                        } ?: ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure {
                    // 服务器返回异常
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        // Exceptions thrown by request end up here and are reported as (false,
                        // null).
                        resultFun.invoke(false, null)
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }

    }


    /**
     * 是否展示加载loading
     * @param isShow
     */
    abstract fun showLoading(isShow: Boolean)
}
