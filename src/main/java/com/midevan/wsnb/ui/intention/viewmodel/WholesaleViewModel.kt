/*
 * Loads and changes wholesale intention orders: the goods offered for an intention, placing one,
 * the paged list of the user's intentions, one intention's detail and cancelling it. Results go
 * to LiveData or to the caller's callback; the list and detail report their state in pageStatus.
 */
package com.midevan.wsnb.ui.intention.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.intention.data.AddIntentionResultBean
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel
import com.midevan.wsnb.ui.intention.data.WholeSaleInfo

class WholesaleViewModel(application: Application) : BaseViewModel(application) {

    private val intentionGoodsDetail = MutableLiveData<IntentionInfoModel?>()

    val intentionDetailInfo = MutableLiveData<IntentionInfoModel>()

    /** Page to request next; after a page loads it is raised by one. */
    var intentionPageNum = 1

    fun getIntentionGoodsDetail(): LiveData<IntentionInfoModel?> = intentionGoodsDetail

    /** 意向单商品信息 */
    fun getIntentionGoodsDetail(goodsId: String) {
        postPageLoading()
        scopeLaunch({
            intentionGoodsDetail.value = transformHttpResponseNotNull(api.getIntentionGoodsDetail(goodsId))
            postPageData()
        }, { postPageError() })
    }

    /** 提交意向单 */
    fun addIntentionOrder(
        goodsId: String,
        quantityList: List<WholeSaleInfo>,
        description: String,
        success: (AddIntentionResultBean) -> Unit
    ) {
        scopeLaunch {
            val body = HttpRequestBodyBuilder()
                .params("goodsId", goodsId)
                .params("detailList", quantityList)
                .params("description", description)
                .build()
            transformHttpResponseNotNull(api.addIntentionOrder(body))?.let(success)
        }
    }

    /** 意向单列表 */
    fun getIntentionInfoList(refresh: Boolean = true, result: (MutableList<IntentionInfoModel>) -> Unit) {
        if (refresh) intentionPageNum = 1
        scopeLaunch({
            val body = HttpRequestBodyBuilder()
                .params("currentPage", intentionPageNum)
                .params("pageSize", 10)
                .build()
            val records = transformHttpResponseNotNull(api.getIntentionList(body)).records ?: mutableListOf()
            result(records)
            checkPageStatus(intentionPageNum, records.isEmpty())
            intentionPageNum++
        }, { postPageError() })
    }

    /** 意向单详情 */
    fun getIntentionDetailInfo(intentionId: String) {
        scopeLaunch({
            intentionDetailInfo.value = transformHttpResponseNotNull(api.getIntentionInfo(intentionId))
            postPageData()
        }, { postPageError() })
    }

    /** 取消意向单, then reloads its detail so the new state shows */
    fun cancelIntention(intentionId: String) {
        scopeLaunch {
            transformHttpResponse(api.cancelIntention(intentionId))
            showToast("意向单已取消")
            getIntentionDetailInfo(intentionId)
        }
    }
}
