/*
 * Runs the phone, WeChat and one-tap login screen logic: it sends SMS codes, runs a 60-second
 * resend countdown and calls the login endpoints, publishing results through LiveData that the
 * screen observes. Each request launches in viewModelScope with the shared exceptionHandler and
 * wraps the api call in runCatching. On success, a non-zero code shows the server message and code
 * 0 posts the user to loginBean. WeChat and one-tap requests start from createCommonBody. sendSMS
 * and loginBySms also toggle loadingStatus and run the call on the IO dispatcher.
 */
package com.midevan.wsnb.ui.login.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.login.LoginBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.data.UserInfo
import com.igexin.sdk.PushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPhoneViewModel(application: Application): BaseLoadingViewModel(application) {

    /**
     * Keeps the countdown coroutine so canceledTimeCounter can stop it. startTimeCounter replaces
     * the reference without cancelling a running job, so only the latest countdown can be
     * cancelled.
     */
    var job: Job? = null

    /**
     * Seconds left before a resend is allowed. It is reset to 0 when the countdown finishes or is
     * cancelled, because onCompletion runs in both cases.
     */
    val timeCounter: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Set to true only when the SMS call returns code 0. It is set to false on a non-zero code or
     * a failed call, and left unchanged on a null response.
     */
    val sendCode: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val loginBean = MutableLiveData<UserInfo>()

    /**
     * Posted instead of loginBean when a WeChat login succeeds but no phone is bound. The map
     * carries a single key, wxUserThirdId.
     */
    val wxNoBindPhone: MutableLiveData<MutableMap<String,String>> by lazy { MutableLiveData<MutableMap<String,String>>() }

    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**开始计时*/
    fun startTimeCounter() {
        // Each value waits one second before it is emitted, so 59 appears after 1 s and 0 after 60
        // s. onCompletion then writes 0 once more.
        job = viewModelScope.launch(exceptionHandler) {
            (59 downTo 0)
                .asFlow()
                .onEach { delay(1000L) }
                .onCompletion { timeCounter.value = 0 }
                .collect {
                    timeCounter.value = it
                }
        }
    }

    /**取消计时*/
    fun canceledTimeCounter() {
        // Cancelling the flow still triggers onCompletion, which resets timeCounter to 0.
        job?.cancel()
    }

    /**公共需求*/
    fun createCommonBody(): LoginBean {
        val body = LoginBean()
        val clientId = PushManager.getInstance().getClientid(AnChuApp.app.applicationContext)
        val deviceId = AppUtils.getDeviceId(AnChuApp.app.applicationContext)
        LogUtils.d("推送clientId：  $clientId")
        // The device id goes inside registerContent, while the push client id goes on the body
        // itself.
        body.registerContent = LoginBean.RegisterContent(regDeviceId = deviceId)
        body.clientId = clientId
        return body
    }

    /**网络请求*/

    fun sendSMS(mobile: String?, scene: String = "LOGIN") {
        val requestBody = HashMap<String, String>()
        // A null mobile is sent as an empty string.
        requestBody["mobile"] = mobile ?: ""
        requestBody["scene"] = scene
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val response = withContext(Dispatchers.IO) {
                runCatching {
                    api.sendSMS(requestBody)
                }
            }
            response.onSuccess {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    // A null response shows a parse-error toast. Any non-zero code shows the
                    // server msg. Only code 0 starts the countdown.
                    when {
                        it == null -> ToastUtils.showShort("数据解析异常")
                        it.code != 0 -> ToastUtils.showShort(it.msg)
                        it.code == 0 -> {
                            ToastUtils.showShort("发送成功")
                            startTimeCounter()
                        }
                    }
                    if (it != null) {
                        sendCode.value = it.code == 0
                    }
                }
            }.onFailure {
                // A thrown exception only hides the loading state, reports false and logs the
                // error; no toast is shown.
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    sendCode.value = false
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
        }
    }

    fun loginByWx(wxCode: String? = null) {
        viewModelScope.launch(exceptionHandler) {
            // createCommonBody runs inside runCatching, so a failure while reading the push or
            // device id is only logged.
            runCatching { val requestBody = createCommonBody()
                requestBody.code = wxCode
                api.loginByWx(requestBody)
            }
                .onSuccess {
                    // 根据返回码显示不同的提示语
                    when {
                        it == null -> ToastUtils.showShort("数据解析异常")
                        it.code != 0 -> ToastUtils.showShort(it.msg)
                    }
                    // A 403 code logs the user out after the server message has been toasted.
                    if(it?.code == 403) {
                        LoginActivity.LoginOut()
                    }
                    if(it?.code == 0 ) {
                        // Only isBindMobile equal to 0 goes to wxNoBindPhone. Any other value, or
                        // null data, goes to loginBean, which may receive null.
                        if (it.data?.isBindMobile == 0){
                            val map = mutableMapOf<String,String>()
                            val lineBeanStr = it.data.userThirdId
                            map["wxUserThirdId"] = lineBeanStr
                            wxNoBindPhone.value = map
                        }else{
                            loginBean.value = it.data
                        }
                    }

                }
                .onFailure {
                    ALog.d("viewModelScope.launch:error  $it")
                }
        }
    }

    /**
     * Handles the response like loginByWx, including the 403 logout, but posts data straight to
     * loginBean with no bind check.
     */
    fun wxBindPhone(bean: LoginBean) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.bindThird(bean)
            }
                .onSuccess {
                    // 根据返回码显示不同的提示语
                    when {
                        it == null -> ToastUtils.showShort("数据解析异常")
                        it.code != 0 -> ToastUtils.showShort(it.msg)
                    }
                    if(it?.code == 403) {
                        LoginActivity.LoginOut()
                    }
                    if(it?.code == 0 ) {
                        loginBean.value = it.data
                    }
                }
                .onFailure {
                    ALog.d("viewModelScope.launch:error  $it")
                }
        }
    }

    fun loginByAuto(token: String? = null) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                val requestBody = createCommonBody()
                // The token is sent in jg_token on top of the common push and device fields.
                requestBody.jg_token = token
                api.loginByAuto(requestBody)
            }
                .onSuccess {
                    // 根据返回码显示不同的提示语
                    when {
                        it == null -> ToastUtils.showShort("数据解析异常")
                        it.code != 0 -> ToastUtils.showShort(it.msg)
                    }
                    if(it?.code == 403) {
                        LoginActivity.LoginOut()
                    }
                    if(it?.code == 0 ) {
                        loginBean.value = it.data
                    }
                }
                .onFailure {
                    ALog.d("viewModelScope.launch:error  $it")
                }
        }
    }

    /**
     * The caller's bean is sent as-is, without createCommonBody, and a 403 code gets only the
     * message toast.
     */
    fun loginBySms(bean: LoginBean) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val response =  withContext(Dispatchers.IO) {
                runCatching {
                    api.loginBySms(bean)
                }
            }
            response.onSuccess {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    when {
                        it == null -> ToastUtils.showShort("数据解析异常")
                        it.code != 0 -> ToastUtils.showShort(it.msg)
                    }
                    if(it?.code == 0 ) {
                        loginBean.value = it.data
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    LogUtils.d("viewModelScope.launch:error  $it")
                }

            }
        }
    }

    /**
     * loadingStatus is written through value, so callers switch to the Main dispatcher before
     * hiding the loading state.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }


}
