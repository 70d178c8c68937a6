/*
 * Loads the signed-in user's profile data and a list of banner ads, and handles the
 * account-deletion request, for a screen that observes this model. Results are posted to LiveData
 * that observers read on the main thread. Profile loading uses its own runCatching handling, while
 * the ad and deletion calls go through scopeLaunch.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.mine.MineBaseInfo
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

class MineViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val userBaseInfo = MutableLiveData<MineBaseInfo?>()

    val bannerAdList by lazy {
        MutableLiveData<List<HomeOperateBannerModel>>()
    }

    fun getUserBaseInfo() {
        // When logged out, no request is made and userBaseInfo keeps whatever value it last held.
        if (!AnChuApp.isLogin) return
        viewModelScope.launch(exceptionHandler) {
            runCatching { api.getUserBaseInfo() }
                .onSuccess {
                    it?.apply {
                        // Any nonzero code shows the server message; 403 also logs out, yet data
                        // is still posted either way.
                        if (code != 0) ToastUtils.showShort(msg)
                        if (code == 403) {
                            LoginActivity.LoginOut()
                        }
                        userBaseInfo.value = data
                    } ?: run {
                        ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure { e ->
                    userBaseInfo.value = null
                    ALog.d("viewModelScope.launch:error  $e")
                }
        }
    }

    fun getOperateAdList() {
        scopeLaunch(
            block = {
                bannerAdList.value =
                    api.getADBannerList("5")
                        .transformHttpResponseNotNull().records.filterNotNull()
            }
        )
    }

    /**
     * The callback gets true only if transformHttpResponse returns without throwing, and gets
     * false from errorBlock.
     */
    fun destroyUser(result: (Boolean) -> Unit) {
        scopeLaunch(
            block = {
                api.destroyUser().transformHttpResponse()
                result(true)
            }, error = {
                result(false)
            }
        )

    }
}
