/*
 * Fetches data from api.getNBlogData() inside scopeLaunch, turns it into an ordered list of
 * multi-type entries, publishes that list through nBlogProviderData, and then calls success; the
 * second block given to scopeLaunch calls error.
 */
package com.midevan.wsnb.ui.nblog.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.nblog.data.NBlogProviderMultiEntity

class NBlogViewModel(application: Application) : BaseViewModel(application) {
    val nBlogProviderData: MutableLiveData<List<NBlogProviderMultiEntity>> by lazy { MutableLiveData<List<NBlogProviderMultiEntity>>() }

    fun loadNBlogData(success: () -> Unit, error: () -> Unit) {
        scopeLaunch({
            val result = api.getNBlogData().transformHttpResponseNotNull()
            // Every entry wraps the same result. HEADER is always first, LIST is added only when
            // brandAdDtoList is non-empty, and BRAND only when siteBrandList is non-empty, so a
            // response with both lists empty gives a one-element list.
            nBlogProviderData.value = arrayListOf<NBlogProviderMultiEntity>().apply {
                add(NBlogProviderMultiEntity(result, NBlogProviderMultiEntity.HEADER))
                if (!result.brandAdDtoList.isNullOrEmpty())
                    add(NBlogProviderMultiEntity(result, NBlogProviderMultiEntity.LIST))
                if (!result.siteBrandList.isNullOrEmpty())
                    add(NBlogProviderMultiEntity(result, NBlogProviderMultiEntity.BRAND))
            }
            // success runs only after the new list has been assigned.
            success()
        }, {
            error()
        })
    }
}
