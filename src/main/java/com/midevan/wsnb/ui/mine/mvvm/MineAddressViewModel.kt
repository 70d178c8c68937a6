/*
 * Backs the address-book screens. Each public method launches a coroutine on viewModelScope, calls
 * one api endpoint and publishes the outcome to a MutableLiveData the UI observes. Every call
 * follows the same path: a thrown exception goes to onFailure, which logs it and posts false or
 * null. A null response shows a fixed parse-error toast and posts nothing. Otherwise any non-zero
 * code toasts the server msg, code 403 also logs the user out, and the result is posted. Setting
 * .value directly works because viewModelScope resumes on the main thread.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

class MineAddressViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Shared by addNewAddress and editUserAddress, so an observer cannot tell which call produced
     * a value; it is true only when the response code is 0.
     */
    @JvmField val addNewAddressStatus = MutableLiveData<Boolean?>()
    /**
     * Holds the regions returned for the last getArea call and is set to null when that request
     * throws.
     */
    @JvmField val areaList = MutableLiveData<List<AddressBean>>()
    /**
     * Posted by delOrEditAddress: true for code 0, false for any other code or a thrown exception.
     */
    @JvmField val delOrEditStatus = MutableLiveData<Boolean>()
    val delAndEditStatus = MutableLiveData<Boolean>()
    /**
     * Holds only the records of the requested page; each getUserAddress call replaces the list
     * instead of appending to it.
     */
    @JvmField val userAddressList = MutableLiveData<List<MineAddressBean>>()
    /**
     * The type value is not interpreted here and is forwarded unchanged with ids.
     */
    fun delOrEditAddress(ids: String, type: Int) {
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.delOrEditAddress(ids, type)
            }.onSuccess {
                // A null response skips the status update, so observers of delOrEditStatus receive
                // nothing for that call.
                it?.let { response ->
                    if ((0 != response.code)) {
                        ToastUtils.showShort(response.msg)
                    }
                    // 403: session no longer valid, force logout
                    if (403 == response.code) {
                        LoginActivity.LoginOut()
                    }
                    // For example, code 403 toasts the message, logs out and still posts false.
                    delOrEditStatus.value = (0 == response.code)
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                delOrEditStatus.value = false
                // Failures are only logged at debug level, so the user sees no toast for them.
                ALog.d("viewModelScope.launch:error  $it")
            }

        }
    }

    fun editUserAddress(addressBean: MineAddressBean) {
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.editUserAddress(addressBean)
            }.onSuccess {
                it?.let { response ->
                    if ((0 != response.code)) {
                        ToastUtils.showShort(response.msg)
                    }
                    if (403 == response.code) {
                        LoginActivity.LoginOut()
                    }
                    addNewAddressStatus.value = (0 == response.code)
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                addNewAddressStatus.value = false
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    fun addNewAddress(addressBean: MineAddressBean) {
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.addMineAddress(addressBean)
            }.onSuccess {
                it?.let { response ->
                    if ((0 != response.code)) {
                        ToastUtils.showShort(response.msg)
                    }
                    if (403 == response.code) {
                        LoginActivity.LoginOut()
                    }
                    addNewAddressStatus.value = (0 == response.code)
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                addNewAddressStatus.value = false
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    fun getUserAddress(currentPage: Int = 0, pageSize: Int = 30) {
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.getUserAddress(currentPage = currentPage, pageSize = pageSize)
            }.onSuccess {
                it?.let { response ->
                    if ((0 != response.code)) {
                        ToastUtils.showShort(response.msg)
                    }
                    if (403 == response.code) {
                        LoginActivity.LoginOut()
                    }
                    // Posted whatever the code is, so a non-zero reply still replaces the list
                    // with its records, or with null when data is absent.
                    userAddressList.value = response.data?.records
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                userAddressList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }

        }
    }

    fun getArea(regionCode: String) {
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.getAddressInfo(regionCode)
            }.onSuccess {
                it?.let { response ->
                    if ((0 != response.code)) {
                        ToastUtils.showShort(response.msg)
                    }
                    if (403 == response.code) {
                        LoginActivity.LoginOut()
                    }
                    // Posted whatever the code is, so a non-zero reply still sets whatever data it
                    // carries.
                    areaList.value = response.data
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                areaList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }

        }
    }
}
