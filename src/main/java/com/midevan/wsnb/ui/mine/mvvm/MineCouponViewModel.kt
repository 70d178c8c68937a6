/*
 * Fetches the user's coupons by status and the goods a coupon covers, ten records per page. Each
 * loader keeps its own page counter, resets it to 1 on refresh and increments it only after a
 * successful response. Coupon pages go to a callback, goods pages go to LiveData, and any failure
 * posts a page error.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.mine.data.CouponGoodsInfoModel
import com.midevan.wsnb.ui.mine.data.CouponGroupInfoModel

class MineCouponViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Page to request next; after pages 1 and 2 load it holds 3, and a failed request leaves it
     * unchanged.
     */
    var couponPageSize = 1
    fun getCouponList(type: Int, refresh: Boolean = false, result: ((List<CouponGroupInfoModel>) -> Unit)) {
        if (refresh) couponPageSize = 1
        scopeLaunch({
            val httpRequestBody = HttpRequestBodyBuilder()
                .params("status", type)
                .params("currentPage", couponPageSize)
                .params("pageSize", 10)
                .build()
            val httpResponse = api.getMineCouponList(httpRequestBody)
            val records = transformHttpResponseNotNull(httpResponse).records
            // only the first page shows the group header
            if (couponPageSize == 1 && records.isNotEmpty()) {
                records.forEach {
                    it.showHeader = true
                }
            }
            result(records)
            // Runs before the increment, so it sees the number of the page just loaded.
            checkPageStatus(couponPageSize, records.isEmpty())
            couponPageSize++
        }, {
            postPageError()
        })
    }

    var goodsPage = 1
    val goodsList by lazy { MutableLiveData<List<CouponGoodsInfoModel>>() }
    fun getGoodsList(refresh: Boolean = true, couponId: String?) {
        // A null or empty id shows a toast and returns without touching goodsPage or sending a
        // request.
        if (couponId.isNullOrEmpty()) {
            ToastUtils.showShort("优惠券信息获取失败，请重新进入")
            return
        }
        if (refresh) goodsPage = 1
        // Built before the launch, so the body carries goodsPage as it was at call time.
        val httpRequestBody = HttpRequestBodyBuilder()
            .params("couponId", couponId)
            .params("currentPage", goodsPage)
            .params("pageSize", 10)
            .build()
        scopeLaunch({
            val httpResponse = api.getCouponGoodsList(httpRequestBody)
            val records = transformHttpResponseNotNull(httpResponse).records
            checkPageStatus(goodsPage, records.isEmpty())
            // Each page replaces the previous value instead of adding to it.
            goodsList.value = records
            goodsPage++
        }, {
            postPageError()
        })
    }

}
