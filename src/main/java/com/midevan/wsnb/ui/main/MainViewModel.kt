/*
 * Backs MainActivity: the server's bottom tabs (mainTabResult), the home page's pop-up ad (the
 * first of popAdDtoList in the home data), the first ad of an ad slot by its id, and the Getui
 * client id sent after login. An empty slot shows nothing.
 */
package com.midevan.wsnb.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.ui.home_new.data.HomeOperateModel
import com.midevan.wsnb.ui.main.data.MainBottomTab

class MainViewModel(application: Application) : BaseViewModel(application) {

    val mainTabResult by lazy {
        MutableLiveData<MainBottomTab?>()
    }

    fun homeBottom() {
        scopeLaunch(block = {
            mainTabResult.value = api.getHomeBottomBar().transformHttpResponse()
        })
    }

    fun loadPopAdInfo(show: (HomeOperateModel) -> Unit) {
        scopeLaunch(block = {
            api.getHomeData().transformHttpResponse()?.popAdDtoList?.firstOrNull()?.let(show)
        })
    }

    fun loadAdInfo(pid: String, show: (HomeOperateModel) -> Unit) {
        scopeLaunch(block = {
            api.getAdInfo(pid).transformHttpResponse()?.records?.firstOrNull()?.let(show)
        })
    }

    fun setGeTuiInfo(clientId: String) {
        scopeLaunch(block = {
            api.setGeTuiInfo(HttpRequestBodyBuilder().params("clientId", clientId).build())
                .transformHttpResponse()
        })
    }
}
