/*
 * Loads pages of collection goods and deletes collection entries, publishing the results through
 * LiveData for observers. Each call launches a coroutine in viewModelScope with exceptionHandler
 * and wraps the api call in runCatching. It then turns the response code into an optional toast
 * and a LiveData value. Deletion sets loadingStatus to true before the request and to false after
 * it.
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
import com.midevan.wsnb.ui.mine.data.MineCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineCollectionViewModel (application: Application): BaseLoadingViewModel(application) {

    /**
     * Receives true only when a delete response has code 0, and false on a nonzero code or a
     * failed call.
     */
    val delIdsStatus = MutableLiveData<Boolean>()
    /**
     * Null means the request failed or the response had no records, so observers must handle null
     * as well as a list.
     */
    val collectGoods = MutableLiveData<List<MineCollection.Goods>?>()
    override val loadingStatus = MutableLiveData<Boolean>()
    /**
     * Fixed page size; currentPage goes straight to the api, so page numbering follows the server.
     */
    private var pageSize = 30


    fun getMineCollectGoods(currentPage:Int){
        viewModelScope.launch(exceptionHandler) {
            var result = api.runCatching { getMineCollection(currentPage,pageSize) }
            if (result.isSuccess){
                var data = result.getOrNull()
                if (data==null){
                    ToastUtils.showShort("数据解析异常")
                }else{
                    if (data.code!=0){
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code ==403){
                        LoginActivity.LoginOut()
                    }

                    // Posted even when code is nonzero, so on a 403 observers still receive
                    // data.data?.records, which may be null.
                    collectGoods.value=data.data?.records

                }
            }else{
                collectGoods.value=null
                ALog.d( "viewModelScope.launch:error  ${result.exceptionOrNull()}")
            }
        }
    }

    fun delCollection(ids:String){
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // The request runs on IO, and the results are applied back on Main because
            // LiveData.value must be set on the main thread.
            val result = withContext(Dispatchers.IO) { api.runCatching { delMineCollection(ids) } }
            withContext(Dispatchers.Main) {
                // Cleared before the result branches, so the indicator closes on every path that
                // reaches this block.
                showLoading(false)
                if (result.isSuccess) {
                    val data = result.getOrNull()

                    if (data == null) {
                        ToastUtils.showShort("数据解析异常")
                    } else {
                        if (data.code != 0) {
                            ToastUtils.showShort(data.msg)
                        }
                        delIdsStatus.value = data.code == 0
                    }
                } else {
                    delIdsStatus.value = false
                    LogUtils.d("viewModelScope.launch:error  ${result.exceptionOrNull()}")
                }
            }
        }
    }


    /**
     * Sets value directly, so callers must be on the main thread, as both calls in delCollection
     * are.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value=isShow
    }
}
