/*
 * Loads one page of the user's browsing history and deletes selected entries through api,
 * reporting results to observers through LiveData. getUserRecentlyHistory puts the response data
 * into recentlyGoods. delHistory trims the id list, turns loading on, calls the API on the IO
 * dispatcher, then returns to Main to turn loading off and set delStatus. A non-zero response code
 * shows the server message as a toast.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.mine.data.MineRecentlyViewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineRecentlyViewedViewModel(application: Application) : BaseLoadingViewModel(application) {
   val delStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean> ()
    }
    val recentlyGoods: MutableLiveData<MineRecentlyViewBean> = MutableLiveData()
    override val loadingStatus = MutableLiveData<Boolean>()
    /**
     * 我的浏览记录
     */
    fun getUserRecentlyHistory(page: Int) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getMineRecentlyViewed(page)
            }.onSuccess {
                // A null response only shows a toast, so observers of recentlyGoods get no update
                // in that case.
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                } else {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // A 403 code is also non-zero, so the toast above is shown before logging out.
                    if (it.code == 403) {
                        LoginActivity.LoginOut()
                    }
                    // Both branches post it.data, so observers receive whatever data came back
                    // even when the code signals an error.
                    if (it.code == 0) {
                        recentlyGoods.value = it.data
                    } else {
                        recentlyGoods.value = it.data
                    }
                }
            }.onFailure {
                // Null tells observers that the request threw rather than returning a response.
                recentlyGoods.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }
    fun delHistory(ids: String) {
        // 去掉末尾多余的逗号
        var formatIds=ids
        // Only one trailing comma is removed, e.g. "3,7," becomes "3,7", while "3,7,," becomes
        // "3,7,".
        if(ids.endsWith(",")){
            formatIds = ids.substring(0,ids.length-1)
        }
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                var result = runCatching {
                    api.delMineRecentlyViewed(formatIds)
                }
                result.onSuccess {
                    // LiveData.value must be set on the main thread, so the result is handled back
                    // on Main.
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        if (it == null) {
                            ToastUtils.showShort("数据解析异常")
                        } else {
                            if (it.code != 0) {
                                ToastUtils.showShort(it.msg)
                            }
                            // Delete succeeded only when the code is 0; any other code posts
                            // false.
                            delStatus.value = it.code == 0
                        }
                    }
                }
                result.onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        delStatus.value = false
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }
    /**
     * Sets the value directly, so callers must be on the main thread, as both calls in delHistory
     * are.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }
}
