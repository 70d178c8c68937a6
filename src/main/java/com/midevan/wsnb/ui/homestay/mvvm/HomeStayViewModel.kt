/*
 * Loads homestay categories, paged category goods, operation banner ads and paged homestay search
 * results, delivering them through callbacks or lazily created LiveData. Category goods and search
 * keep separate page counters. Each counter resets to 1 on refresh and advances only after a
 * successful response, so a failed request asks for the same page again next time. All requests
 * run in scopeLaunch. Category-goods failures reach the caller as result(false), while search
 * failures go to postPageError.
 */
package com.midevan.wsnb.ui.homestay.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.midevan.wsnb.ui.homestay.data.GoodsCategory
import com.midevan.wsnb.ui.homestay.data.HomestaySearchResultModel

class HomeStayViewModel(application: Application) : BaseViewModel(application) {

    val categoryGoodsList by lazy { MutableLiveData<List<CategoryGoodsInfoModel>>() }
    var homestayPageNum: Int = 1

    /**
     * 获取民宿分类
     */
    fun getHomeStayCategory(categoryList: (List<GoodsCategory>) -> Unit) {
        scopeLaunch {
            val result = api.getGoodsCategory("2").transformHttpResponseNotNull()
            // An empty category list never calls the callback, so the caller gets no signal in
            // that case.
            if (result.isNotEmpty()) {
                categoryList(result)
            }
        }
    }

    fun loadCategoryGoods(
        refresh: Boolean = true,
        categoryId: String, result: (Boolean) -> Unit
    ) {
        // The reset must happen before the request body is built, because the body reads
        // homestayPageNum.
        if (refresh) {
            homestayPageNum = 1
        }
        scopeLaunch({
            val requestBody = HttpRequestBodyBuilder()
                .params("ancestryCategoryId", 2)
                .params("frontendCateId", categoryId)
                .params("sortKey", "compre")
                .params("currentPage", homestayPageNum)
                .params("pageSize", 10)
                .build()
            val data = api.getCategoryGoods(requestBody).transformHttpResponseNotNull()
            // Each page replaces the LiveData value instead of adding to it, so observers must
            // collect pages themselves.
            categoryGoodsList.value = data
            // The counter moves only after data arrives. For example, the first call sends page 1
            // and a later call without refresh sends page 2.
            homestayPageNum++
            result(true)
        }, {
            result(false)
        })
    }

    /**
     * 获取运营广告
     */
    val bannerAdList by lazy { MutableLiveData<List<HomeOperateBannerModel>>() }
    fun getOperateAdList() {
        scopeLaunch {
            val resp = api.getADBannerList("14").transformHttpResponseNotNull()
            // Only the records list is published, and the rest of the response is dropped.
            bannerAdList.value = resp.records
        }
    }


    val homestaySearchResult by lazy { MutableLiveData<List<HomestaySearchResultModel>>() }
    var searchPageNum: Int = 1
    fun searchHomestay(
        refresh: Boolean,
        keyWord: String,
        priceLevel: Int,
        starLevel: Int,
        cityCode: String?,
        areaCode: String?,
        startTime: Long,
        endTime: Long
    ) {
        if (refresh) {
            searchPageNum = 1
        }
        scopeLaunch({
            val builder = HttpRequestBodyBuilder()
                .params("currentPage", searchPageNum)
                .params("name", keyWord)
                .params("pageSize", 10)
                .params("cityCode", cityCode)
                .params("areaCode", areaCode)
                .params("startTime", DateTimeUtils.longToStr(startTime))
                .params("endTime", DateTimeUtils.longToStr(endTime))
            // priceLevel 0 means no price filter
            if (priceLevel != 0) {
                builder.params("priceLevel", priceLevel)
            }
            // starLevel 0 means no star filter
            if (starLevel != 0) {
                builder.params("starLevel", starLevel)
            }

            val requestBody = builder.build()
            val resultData = api.searchHomestay(requestBody).transformHttpResponseNotNull().records
            homestaySearchResult.value = resultData
            // checkPageStatus receives the page just requested, before the increment, together
            // with whether it came back empty.
            checkPageStatus(searchPageNum, resultData.isEmpty())
            searchPageNum += 1
        }, {
            postPageError()
        })
    }

}
