/*
 * Fetches a store's pickup points on the view model's coroutine scope and publishes them through
 * addressList for observers. A response that arrives is always published, even with a nonzero
 * code, after its message is shown as a toast. A 403 code also triggers logout. A request that
 * throws publishes null instead.
 */
package com.midevan.wsnb.ui.order.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.goods.PickUpBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

class PickUpVM (application: Application) : BaseViewModel(application) {

    /**
     * Holds the last fetched list, and is set to null when the request itself throws.
     */
    val addressList = MutableLiveData<List<PickUpBean>>()

    /**
     * 获取门店自提点
     * */
    fun getPickUpPlace(
        storeId: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getPickUpAddress(storeId)
            }.onSuccess {
                // A null response shows a parse-error toast and leaves addressList unchanged.
                it?.let {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // 403: login token is no longer valid
                    if (it.code == 403) {
                        LoginActivity.LoginOut()
                    }
                    val data = it.data
                    addressList.value = data
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                addressList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
