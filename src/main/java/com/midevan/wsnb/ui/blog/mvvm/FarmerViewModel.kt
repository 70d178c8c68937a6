/*
 * Supports composing a farmer post: it holds the draft to submit and serves two paged pickers, one
 * for purchased goods and one for topics, plus a tag list, all through LiveData. Each loader
 * builds a request body, runs the call through scopeLaunch and reports success or failure to a
 * callback. The page counters live here, so a caller passes refresh=true to restart from page 1.
 */
package com.midevan.wsnb.ui.blog.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.blog.data.AddFarmerTalk
import com.midevan.wsnb.ui.blog.data.FarmerTagModel
import com.midevan.wsnb.ui.blog.data.GoodsInfoModel
import com.midevan.wsnb.ui.blog.data.TopicInfoModel

class FarmerViewModel(application: Application) : BaseViewModel(application) {

    val farmerTalk by lazy {
        AddFarmerTalk()
    }

    /**
     * Submits the current farmerTalk draft. The callback gets true only if transformHttpResponse
     * returns normally, otherwise false from the error branch.
     */
    fun addFarmerTalk(result: (Boolean) -> Unit) {
        scopeLaunch({
            val response = api.addFarmerTalk(farmerTalk)
            response.transformHttpResponse()
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }


    val goodsListData by lazy {
        MutableLiveData<List<GoodsInfoModel>>()
    }

    val selectedGoodsInfo by lazy {
        MutableLiveData<GoodsInfoModel>()
    }
    var goodsPageNum = 1
    /**
     * goodsPageNum advances only after a successful response, so a failed load retries the same
     * page. For example, a refresh followed by one more load requests pages 1 and 2. Each load
     * replaces goodsListData with only the latest page.
     */
    fun loadGoodsList(refresh: Boolean = true, searchKey: String, result: (Boolean) -> Unit) {
        if (refresh) {
            goodsPageNum = 1
        }
        val builder = HttpRequestBodyBuilder()
            .params("currentPage", goodsPageNum)
            .params("pageSize", 10)
        // An empty searchKey leaves out goodsName altogether.
        if (searchKey.isNotEmpty()) {
            builder.params("goodsName", searchKey)
        }
        val request = builder.build()

        scopeLaunch({
            val response = api.buyedGoodsList(request)
            goodsListData.value = response.transformHttpResponseNotNull().records
            goodsPageNum += 1
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }

    val topicListData by lazy {
        MutableLiveData<List<TopicInfoModel>>()
    }

    val selectedTopicInfo by lazy {
        MutableLiveData<TopicInfoModel>()
    }

    var topicPageNum: Int = 1

    /**
     * Pages the same way as loadGoodsList, with topicStatus fixed at 1.
     */
    fun loadTopicList(refresh: Boolean = true, result: (Boolean) -> Unit) {
        if (refresh) {
            topicPageNum = 1
        }
        val request = HttpRequestBodyBuilder()
            .params("currentPage", topicPageNum)
            .params("pageSize", 10)
            .params("topicStatus", 1)
            .build()
        scopeLaunch({
            topicListData.value = api.getTopicList(request).transformHttpResponseNotNull().records
            topicPageNum += 1
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }

    val tagList by lazy {
        MutableLiveData<List<FarmerTagModel>>()
    }

    fun loadTagList() {
        // Only a success block is passed, so callers get no failure signal.
        scopeLaunch({
            val response = api.getFarmerTagList()
            tagList.value = response.transformHttpResponseNotNull()
        })
    }
}
