/*
 * Loads a paged list of followed stores and unfollows a store through api, publishing results to
 * observers via LiveData. getAttentionStoreList posts the records, or null, to attentionList.
 * cancelAttention toggles loadingStatus around its request and posts a success flag to
 * cancelAttentionStatus. Both show a toast for an unparseable or non-zero response.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.store.AttentionStoreList
import com.midevan.wsnb.http.getExceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineShopAttentionViewModel(application: Application) :
    BaseLoadingViewModel(application) {

    @JvmField
    val attentionList = MutableLiveData<MutableList<AttentionStoreList.RecordsDTO>?>()
    @JvmField
    val cancelAttentionStatus = MutableLiveData<Boolean>()

    fun getAttentionStoreList(page: Int) {

        viewModelScope.launch(getExceptionHandler()) {
            // runCatching turns a thrown request error into onFailure, so a failed page load still
            // reaches observers as null rather than only going to the coroutine exception handler.
            kotlin.runCatching { api.storeAttention(page) }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }

                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }

                // A 403 shows the message toast and also logs the user out; attentionList is still
                // set below, to null when data is absent.
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }

                attentionList.value = it.data?.records
            }.onFailure {
                attentionList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    override val loadingStatus = MutableLiveData<Boolean>()

    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    fun cancelAttention(store_id: String) {
        viewModelScope.launch(getExceptionHandler()) {
            showLoading(true)
            // The request runs on IO, but each outcome switches back to Main because
            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.IO) {
                kotlin.runCatching { api.cancelAttentionStore(store_id) }.onSuccess {
                    withContext(Dispatchers.Main) {
                        showLoading(false)

                        if (it == null) {
                            ToastUtils.showShort("数据解析异常")
                            // Loading is already hidden here, but cancelAttentionStatus is left
                            // untouched for a null response.
                            return@withContext
                        }

                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }

                        cancelAttentionStatus.value = it.code == 0

                        if (it.code == 0) {
                            ToastUtils.showShort("操作成功")
                        }
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        cancelAttentionStatus.value = false
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }
}
