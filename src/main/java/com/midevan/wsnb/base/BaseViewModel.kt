/*
 * Base ViewModel supplying a shared service API, a page-number LiveData and a StatusLayout status
 * LiveData. httpRequest unwraps a BaseApiResult, toasts failures and reports the outcome to a
 * callback, while scopeLaunch runs free-form coroutines and toasts their errors. Both launch in
 * viewModelScope, and the status setters use setValue, so they must be called on the main thread.
 */
package com.midevan.wsnb.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.http.RetrofitUtils
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.http.api.ServiceApi
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.lorneza.library.statuslayout.StatusLayout
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {


    open val createApi: ServiceApi by lazy {
        RetrofitUtils.getInstance().getServiceApi()
    }

    /**
     * Read once from createApi when the ViewModel is built; reassigning it replaces the instance
     * that later readers of api see.
     */
    var api = createApi


    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    val pageStatus: MutableLiveData<StatusLayout.Status> by lazy {
        MutableLiveData<StatusLayout.Status>()
    }


    /**
     * Holds the page last requested through loadData; it is protected so subclasses can observe it
     * and load that page.
     */
    protected val loadPage = MutableLiveData<Int>()

    /**
     * postValue applies the page later on the main thread, so getCurrentPage called right after
     * may still return the previous page, or 0 if none was set.
     */
    fun loadData(page: Int) {
        loadPage.postValue(page)
    }

    fun getCurrentPage(): Int {
        return loadPage.value ?: 0
    }

    private fun <T : BaseApiResult<*>> httpRequest(
        request: suspend () -> T, resultFun: (Boolean, T?) -> Unit
    ) {
        viewModelScope.launch(exceptionHandler) {
            val result = kotlin.runCatching { request() }
            if (result.isSuccess) {

                val data = result.getOrNull();

                if (data == null) {
                    ToastUtils.showShort("数据解析异常")
                } else {

                    // A nonzero code both toasts the server message and passes false to resultFun;
                    // for example, code 403 toasts, logs out, then calls resultFun(false, data).
                    if (data.code != 0) {
                        ToastUtils.showShort(data.msg)
                    }

                    // code 403 forces a logout
                    if (data.code == 403) {
                        LoginActivity.LoginOut()
                    }

                    resultFun(data.code == 0, data)
                }

            }
            // An exception thrown by request is caught by runCatching and ends up here rather than
            // in exceptionHandler, so the caller gets (false, null).
            result.exceptionOrNull()?.also {
                resultFun(false, null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


    fun scopeLaunch(block: suspend CoroutineScope.() -> Unit): Job = scopeLaunch(block, {})
    fun scopeLaunch(
        block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit = {
        },
    ): Job {
        val scopeExceptionHandler by lazy {
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                /**
                 * Runs when block throws. The error callback and a toast with the text from
                 * RetrofitUtils.handleException run in a new viewModelScope coroutine, since the
                 * failed one has ended.
                 */
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    viewModelScope.launch(exceptionHandler) {
                        error(exception)
                        ToastUtils.showShort(RetrofitUtils.handleException(exception))
                        exception.printStackTrace()
                    }

                }
            }
        }
        return viewModelScope.launch(scopeExceptionHandler) {
            block()
        }
    }


    /**
     * Only an empty first page shows EMPTY; page 1 with no items gives EMPTY, while page 3 with no
     * items gives DATA, so items already loaded stay visible.
     */
    fun checkPageStatus(currentPageNum: Int, isEmpty: Boolean) {
        if (currentPageNum == 1 && isEmpty) {
            pageStatus.value = StatusLayout.Status.EMPTY
        } else {
            pageStatus.value = StatusLayout.Status.DATA
        }
    }

    fun postPageError() {
        pageStatus.value = StatusLayout.Status.ERROR
    }

    fun postPageEmpty() {
        pageStatus.value = StatusLayout.Status.EMPTY
    }

    fun postPageData() {
        pageStatus.value = StatusLayout.Status.DATA
    }

    fun postPageLoading() {
        pageStatus.value = StatusLayout.Status.LOADING
    }
}
