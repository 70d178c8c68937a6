/*
 * Drives a payment-choice screen. It fetches the payment options, asks one of three payment
 * channels for payment data, and runs an order countdown, posting each outcome to MutableLiveData
 * for the UI to observe. Every request runs in viewModelScope under exceptionHandler and wraps the
 * api call in runCatching. A null body shows a fixed toast, a nonzero code toasts the server
 * message, and code 403 also logs the user out. The order-time calls feed startTimer, which ticks
 * timeCounter down once a second, and cancelTimer stops the job it stored.
 */
package com.midevan.wsnb.ui.pay.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.pay.data.PayChoose
import com.midevan.wsnb.ui.pay.data.WeChatPayBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PayChooseViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Gets null when the list request threw. A response with a nonzero code still posts its data.
     */
    val payChooseResult = MutableLiveData<List<PayChoose>>()
    val wechatResult = MutableLiveData<WeChatPayBean>()
    val aliResult = MutableLiveData<String>()
    val unionResult = MutableLiveData<String>()
    /**
     * Seconds left in the countdown. It is set back to 0 when the countdown finishes or is
     * cancelled.
     */
    val timeCounter = MutableLiveData<Long>()

    /**
     * Only the latest job from startTimer is kept here, so cancelTimer stops that one alone.
     */
    private var timeJob: Job? = null

    /**
     * Bumped by each startTimer; a countdown whose number is no longer current was replaced and
     * does not post its final 0.
     */
    private var timerRun = 0

    fun apiPayList() {
        // runCatching catches exceptions from the api call, so exceptionHandler only sees
        // exceptions thrown inside the success or failure blocks.
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.apiPayList()
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                // A nonzero code does not stop the flow. After the toast, data is still posted
                // below, and it may be null.
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // A 403 has already passed the check above, so the user sees the message before
                // LoginActivity.LoginOut runs.
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                val info = it.data
                payChooseResult.value =info
            }.onFailure {
                // Observers receive null when the call threw, for example on a network exception.
                payChooseResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


    /**
     * The mode picks both the key and the endpoint for the same id. isWholeSale = true sends
     * {intentionNo: id} to apiWeChatPayIntention; otherwise {orderCommitId: id} goes to
     * apiWeChatPay.
     */
    fun apiWechatPay(orderCommitId: String,isWholeSale: Boolean = false) {
        val map: HashMap<String, String> = HashMap()
        if (isWholeSale) {
            map["intentionNo"] = orderCommitId
        } else{
            map["orderCommitId"] = orderCommitId
        }

        viewModelScope.launch(exceptionHandler) {

            runCatching {
                if (isWholeSale) {
                    api.apiWeChatPayIntention(map)
                } else {
                    api.apiWeChatPay(map)
                }

            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                val info = it.data
                wechatResult.value = info
            }.onFailure {
                wechatResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Follows apiWechatPay but uses the ali endpoints and posts the string data to aliResult.
     */
    fun apiAliPay(orderCommitId: String,isWholeSale: Boolean = false) {
        val map: HashMap<String, String> = HashMap()
        if (isWholeSale) {
            map["intentionNo"] = orderCommitId
        } else{
            map["orderCommitId"] = orderCommitId
        }

        viewModelScope.launch(exceptionHandler) {

            runCatching {
                if (isWholeSale) {
                    api.apiAliPayIntention(map)
                } else {
                    api.apiAliPay(map)
                }

            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                val info = it.data
                aliResult.value = info
            }.onFailure {
                aliResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Makes the same key and endpoint choice as apiWechatPay, using the cloudflash endpoints, and
     * posts the string data to unionResult.
     */
    fun apiCloudPay(orderCommitId: String,isWholeSale: Boolean = false) {
        val map: HashMap<String, String> = HashMap()
        if (isWholeSale) {
            map["intentionNo"] = orderCommitId
        } else{
            map["orderCommitId"] = orderCommitId
        }

        viewModelScope.launch(exceptionHandler) {

            runCatching {
                if (isWholeSale) {
                    api.apiCloudflashPayIntention(map)
                } else {
                    api.apiCloudflashPay(map)
                }

            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                val info = it.data
                unionResult.value = info
            }.onFailure {
                unionResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * On failure this only logs. timeCounter keeps its last value and no timer starts.
     */
    fun getOrderTime(orderId: String) {

        viewModelScope.launch(exceptionHandler) {

            runCatching {
                api.getOrderTime(orderId)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                val info = it.data
                info?.apply {
                    // The data is treated as milliseconds and divided by 1000, so 90500 starts the
                    // countdown at 90 and drops the remainder.
                    startTimer(toLong() / 1000)
                }
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

    /**
     * Same as getOrderTime, but it queries the intention endpoint with an intention id.
     */
    fun getOrderTimeIntention(intentionId: String) {

        viewModelScope.launch(exceptionHandler) {

            runCatching {
                api.getOrderTimeIntention(intentionId)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                val info = it.data
                info?.apply {
                    startTimer(toLong() / 1000)
                }
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

    /**
     * Each value waits one second before it is posted. Duration 3 posts 3, 2, 1 and 0 at 1 s, 2 s,
     * 3 s and 4 s, then onCompletion posts 0 again. A negative duration gives an empty range, so
     * only the final 0 is posted. A countdown still running is cancelled first; being replaced,
     * it posts no 0, which the pay screen would take as a timeout.
     */
    fun startTimer(duration: Long) {
        val run = ++timerRun
        timeJob?.cancel()
        timeJob = viewModelScope.launch {
            (duration downTo (0)).asFlow()
                // 1s for next flow
                .onEach { delay(1000) }
                // reset to zero on end or cancel, unless a newer countdown replaced this one
                .onCompletion { if (run == timerRun) timeCounter.value = 0 }
                .collect {
                    timeCounter.value = it
                }
        }
    }

    /**
     * Yields null when no timer was ever started. Cancelling triggers onCompletion, which resets
     * timeCounter to 0.
     */
    fun cancelTimer() = timeJob?.cancel()

}
