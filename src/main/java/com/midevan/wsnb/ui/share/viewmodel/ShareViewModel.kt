/*
 * Builds a request from the item id, the item type and a fixed tokenType of 0, and sends it
 * through api.apiShare. A parsed response is kept in shareBean and passed to the callback; any
 * failure passes null instead.
 */
package com.midevan.wsnb.ui.share.viewmodel

import android.app.Application
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.share.ShareBean
import com.midevan.wsnb.http.transformHttpResponseNotNull
import okhttp3.RequestBody

class ShareViewModel (application: Application) : BaseViewModel(application) {

    var shareBean: ShareBean? = null


    fun getShareInfo(itemId: String?, itemType: Int?, success: (ShareBean?) -> Unit) {
        val requestBody: RequestBody = HttpRequestBodyBuilder()
            .params("itemId", itemId)
            .params("itemType", itemType)
            .params("tokenType", 0)
            .build()
        // The first block runs the request and the second handles errors, so the callback is
        // called in both cases and the caller only needs a null check.
        scopeLaunch({
            shareBean = transformHttpResponseNotNull(api.apiShare(requestBody))
            success(shareBean!!)
        }, {
            success(null)
        })
    }
}
