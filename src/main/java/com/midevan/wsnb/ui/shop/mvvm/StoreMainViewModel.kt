/*
 * Loads a store's profile and its goods list in pages of ten, and follows or unfollows the store.
 * Store info and goods pages reach observers through LiveData, while follow results go to a
 * callback. The store info and follow requests share one pattern: a non-zero response code shows
 * the server message, and 403 also calls LoginActivity.LoginOut(). The goods list keeps a page
 * counter between calls.
 */
package com.midevan.wsnb.ui.shop.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.store.StoreInfoBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

class StoreMainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 店铺信息
     */
    val storeInfoResult = MutableLiveData<StoreInfoBean>()

    /**
     * 查询商品
     */
    val storeGoodsListResult = MutableLiveData<List<GoodsListBean>>()
    /**
     * Page sent as currentPage on the next goods request; it starts at 1 and only a successful
     * load advances it, so calls go 1, 2, 3.
     */
    var storeGoodsPageNum: Int = 1

    fun getStoreInfo(storeId: String) {

        viewModelScope.launch(exceptionHandler) {
            runCatching { api.getStoreInfo(storeId) }.onSuccess {
                // A null response only shows a toast and leaves the live data untouched
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                // This check is separate from the one above, so a 403 response both shows its
                // message and logs out.
                if (it.code == 403) {
                    LoginActivity.LoginOut()
                }
                // Observers get the data only for code 0; any other code posts null.
                storeInfoResult.value = if (it.code == 0) it.data else null
            }.onFailure {
                // A thrown request also posts null, so observers see the same value as for a
                // rejected response.
                storeInfoResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

    fun getStoreGoodsList(storeId: String) {
        val requestMap = hashMapOf<String, Any>()
        requestMap["store_id"] = storeId
        // Each request asks for the current page with a fixed page size of 10.
        requestMap["currentPage"] = storeGoodsPageNum
        requestMap["pageSize"] = 10

        scopeLaunch({
            val data =
                transformHttpResponseNotNull(api.getStoreGoodsList(requestMap)) as List<GoodsListBean>
            // Gets the page number just requested and whether that page came back empty, before
            // the data is published.
            checkPageStatus(storeGoodsPageNum, data.isEmpty())
            storeGoodsListResult.value = data
            // On failure postPageError runs and the counter is left unchanged, so the next call
            // asks for the same page again.
            storeGoodsPageNum++
        }, {
            postPageError()
        })
    }

    /**
     * 关注店铺
     */
    fun attentionStore(storeId: String, result: (Boolean) -> Unit) {

        viewModelScope.launch(exceptionHandler) {
            runCatching { api.attentionStore(storeId) }.onSuccess {
                // A null response only shows a toast and does not invoke the callback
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
                // The callback gets true only for code 0.
                result(it.code == 0)
            }.onFailure {
                // A thrown request reports false, so the caller cannot tell it from a rejected
                // response.
                result(false)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

    /**
     * 取消关注店铺
     */
    fun cancelAttention(storeId: String, result: (Boolean) -> Unit) {

        viewModelScope.launch(exceptionHandler) {
            runCatching { api.cancelAttentionStore(storeId) }.onSuccess {
                // A null response only shows a toast and does not invoke the callback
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
                // The callback gets true only when the server returns code 0.
                result(it.code == 0)
            }.onFailure {
                result(false)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

}
