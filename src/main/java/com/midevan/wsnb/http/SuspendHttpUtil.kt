/*
 * Coroutine helpers for network calls. scopeLaunch runs a block and sends any failure to a
 * per-call error callback, a toast and the log. The transform extensions turn a BaseApiResult into
 * its data or a SuspendHttpException, logging out on code 403.
 */
package com.midevan.wsnb.http

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.api.ServiceApi
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 协程下+挂起函数 统一处理网络异常，系统异常等
 */
val exceptionHandler: CoroutineExceptionHandler by lazy {
    // Shared fallback handler: it shows the message RetrofitUtils maps from the exception and
    // prints the stack trace.
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ToastUtils.showShort(RetrofitUtils.handleException(exception))
            exception.printStackTrace()
        }
    }
}

@JvmName("exceptionHandlerOf")
fun getExceptionHandler(): CoroutineExceptionHandler = exceptionHandler

val serviceApi: ServiceApi by lazy { RetrofitUtils.getInstance().serviceApi }

fun CoroutineScope.scopeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    error : (throwable :Throwable) -> Unit = {}
): Job {
    //捕捉具体的某次请求的异常
    val scopeExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // A new coroutine carrying the global handler runs the caller's error callback, so
                // an exception thrown by the callback is also toasted rather than lost.
                launch(exceptionHandler) {
                    error(exception)
                    ToastUtils.showShort(RetrofitUtils.handleException(exception))
                    exception.printStackTrace()
                }
            }
        }
    }
    return launch(scopeExceptionHandler) { block() }
}
//用于处理success接口可空的情况
fun <T> BaseApiResult<T>.transformHttpResponse():T {
    // Only code 0 counts as success. For example, 403 logs out and then still throws with the
    // server's msg.
    if (code != 0){
        //表示登录异常 再次登录
        if (code == 403) {
            LoginActivity.LoginOut()
        }
        throw SuspendHttpException(msg)
    } else {
        return this.data
    }
}
//用于处理success接口不可空的情况
fun<T> BaseApiResult<T>.transformHttpResponseNotNull(): T {
    if(this.code != 0) {
        //表示登录异常 再次登录
        if (code == 403) {
            LoginActivity.LoginOut()
        }
        throw SuspendHttpException(msg)
    } else {
        // Code 0 with null data also throws, so callers always get a non-null value.
        return this.data?: throw SuspendHttpException("数据异常")
    }
}

@JvmName("transformHttpResponseOf")
fun <T> transformHttpResponse(data: BaseApiResult<T>): T = data.transformHttpResponse()

@JvmName("transformHttpResponseNotNullOf")
fun <T> transformHttpResponseNotNull(data: BaseApiResult<T>): T = data.transformHttpResponseNotNull()

/**
 * 请求成功(code为0)时把data交给onData；失败时提示服务器的msg，403时回到登录
 */
fun <T> BaseViewModel.httpRequest(request: suspend () -> BaseApiResult<T>, onData: (T) -> Unit) {
    scopeLaunch({ onData(request().transformHttpResponse()) })
}

fun <T> BaseLoadingViewModel.httpLoadingRequest(request: suspend () -> BaseApiResult<T>, onData: (T) -> Unit) {
    httpLoadingRequest(this, false, onData, request)
}

/**
 * 带loading的请求：开始时显示loading，成功后loading设为isShowLoading，失败时隐藏
 */
fun <T> httpLoadingRequest(
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    onData: (T) -> Unit,
    request: suspend () -> BaseApiResult<T>
) {
    model.showLoading(true)
    model.scopeLaunch({
        val data = request().transformHttpResponse()
        model.showLoading(isShowLoading)
        onData(data)
    }, { model.showLoading(false) })
}
