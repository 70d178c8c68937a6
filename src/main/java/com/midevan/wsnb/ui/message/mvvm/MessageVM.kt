/*
 * Loads four kinds of paged message lists (order, platform notice, account and promotion) and
 * hands each page to observers through its own LiveData. Every loader follows the same path: it
 * builds a query map with the page number and a fixed page size of 10, calls the matching api
 * method in viewModelScope with exceptionHandler, and passes the outcome through runCatching. A
 * non-null response with a non-zero code shows its msg as a toast. A 403 code also calls
 * LoginActivity.LoginOut(). The response data is then posted whatever the code, while a thrown
 * exception posts null, so observers must handle a null page.
 */
package com.midevan.wsnb.ui.message.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.message.AccountMessageBean
import com.midevan.wsnb.entry.message.OrderMessageBean
import com.midevan.wsnb.entry.message.PlatformNoticeBean
import com.midevan.wsnb.entry.message.PromMessageBean
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

class MessageVM(application: Application) : BaseViewModel(application) {

    /**
     * Each field is written only by its own loader, on viewModelScope's main thread. A null value
     * means the request threw, while a null response leaves the previous value unchanged.
     */
    val orderMsgResult  = MutableLiveData<BaseRow<OrderMessageBean>>()
    val platformMsgResult  = MutableLiveData<BaseRow<PlatformNoticeBean>>()
    val accountMsgResult  = MutableLiveData<BaseRow<AccountMessageBean>>()
    val promMsgResult  = MutableLiveData<BaseRow<PromMessageBean>>()

    fun orderMsgList(currentPage:Int) {
        val map = HashMap<String, String>()
        map["currentPage"] = currentPage.toString()
        // Both values are sent as strings. currentPage is passed through unchecked, so the caller
        // decides whether counting starts at 0 or 1.
        map["pageSize"] = "10"

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                // Any exception thrown by this call lands in onFailure below rather than reaching
                // exceptionHandler.
                api.getOrderMsgList(map)
            }.onSuccess {
                when(it){
                    // A null response only shows a toast and does not touch orderMsgResult, so
                    // observers waiting on this page receive nothing.
                    null -> { ToastUtils.showShort("数据解析异常")}
                    else ->{
                        when(it.code){
                            0 -> {}
                            else ->{ToastUtils.showShort(it.msg)}
                        }

                        // For example, code 403 first toasts msg in the block above, then logs out
                        // here, and its data is still assigned below.
                        when(it.code){
                            403 ->{
                                LoginActivity.LoginOut()
                            }
                        }
                        orderMsgResult.value= it.data
                    }
                }
            }.onFailure {
                // Setting value directly is allowed because viewModelScope dispatches on the main
                // thread.
                orderMsgResult.value = null
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }

    /**
     * Same flow as orderMsgList, writing platformMsgResult.
     */
    fun platformMsgList(currentPage:Int) {
        val map = HashMap<String, String>()
        map["currentPage"] = currentPage.toString()
        map["pageSize"] = "10"

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getPlatformMsgList(map)
            }.onSuccess {
                when(it){
                    null -> { ToastUtils.showShort("数据解析异常")}
                    else ->{
                        when(it.code){
                            0 -> {}
                            else ->{ToastUtils.showShort(it.msg)}
                        }

                        when(it.code){
                            403 ->{
                                LoginActivity.LoginOut()
                            }
                        }
                        platformMsgResult.value= it.data
                    }
                }
            }.onFailure {
                platformMsgResult.value = null
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }

    /**
     * Same flow as orderMsgList, writing accountMsgResult.
     */
    fun accountMsgList(currentPage:Int) {
        val map = HashMap<String, String>()
        map["currentPage"] = currentPage.toString()
        map["pageSize"] = "10"
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getAccountMsgList(map)
            }.onSuccess {
                when(it){
                    null -> { ToastUtils.showShort("数据解析异常")}
                    else ->{
                        when(it.code){
                            0 -> {}
                            else ->{ToastUtils.showShort(it.msg)}
                        }

                        when(it.code){
                            403 ->{
                                LoginActivity.LoginOut()
                            }
                        }
                        accountMsgResult.value= it.data
                    }
                }
            }.onFailure {
                accountMsgResult.value = null
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }

    /**
     * Same flow as orderMsgList, writing promMsgResult. Nothing orders overlapping calls, so
     * whichever response finishes last sets the value.
     */
    fun promMsgList(currentPage:Int) {
        val map = HashMap<String, String>()
        map["currentPage"] = currentPage.toString()
        map["pageSize"] = "10"
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getPromMsgList(map)
            }.onSuccess {
                when(it){
                    null -> { ToastUtils.showShort("数据解析异常")}
                    else ->{
                        when(it.code){
                            0 -> {}
                            else ->{ToastUtils.showShort(it.msg)}
                        }

                        when(it.code){
                            403 ->{
                                LoginActivity.LoginOut()
                            }
                        }
                        promMsgResult.value= it.data
                    }
                }
            }.onFailure {
                promMsgResult.value = null
                // This failure is only logged with ALog.d. Unlike a server error code, no toast is
                // shown on this path.
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }



}
