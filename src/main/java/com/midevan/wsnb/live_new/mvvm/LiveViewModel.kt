/*
 * Holds the data for the live-streaming screens. Each loader sends a request through scopeLaunch,
 * unwraps the response, and then either posts the result to a lazily created MutableLiveData
 * exposed by a getter of the same name or hands it to a callback the caller supplies. Three paged
 * lists (home recommendations, the live list and the current goods list) each keep their own page
 * counter. A refresh resets a counter to 1, and each successful load advances it by one after
 * checkPageStatus has seen the page just fetched. Failed paged loads go to postPageError and leave
 * the counter unchanged, so the next call retries the same page.
 */
package com.midevan.wsnb.live_new.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.live_new.data.LiveCenterInfoModel
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.live_new.data.LiveInfoModel
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.data.LiveAdInfoModel

class LiveViewModel(application: Application) : BaseViewModel(application) {
    //首页直播推荐
    private val liveInfoList: MutableLiveData<List<LiveInfoModel>> = MutableLiveData()
    /**
     * Next page to request for the home recommendations; it is public, so callers can read or
     * change it between loads.
     */
    var liveInfoPageNum = 1
    //直播列表
    private val liveList: MutableLiveData<List<LiveInfoModel>> = MutableLiveData()
    var liveListPageNum = 1

    private val bannerAdList: MutableLiveData<List<HomeOperateBannerModel>> = MutableLiveData()
    private val liveInfo: MutableLiveData<LiveAdInfoModel> = MutableLiveData()
    /*直播当前商品列表*/
    private val liveGoodsList: MutableLiveData<List<LiveGoodsInfoModel>> = MutableLiveData()
    private var goodsPageNum = 1

    /**
     * 获取直播中心信息
     */
    fun getLiveCenterInfo(actorId: String, result: (LiveCenterInfoModel) -> Unit) {
        scopeLaunch({
            val resp = api.getLiveCenterInfo(actorId)
            // result is called only inside the launched block after unwrapping, so it runs
            // asynchronously and is skipped if anything before it throws.
            result.invoke(transformHttpResponseNotNull(resp))
        })
    }

    fun getLiveInfoList() = liveInfoList
    /**
     * Example: refresh=true sends currentPage 1 and, on success, the counter becomes 2. A
     * following call with refresh=false then fetches page 2, and if that call fails the counter
     * stays at 2.
     */
    fun getLiveHomeList(liveStatus: Int, actorId: String, refresh: Boolean) {
        if (refresh) {
            liveInfoPageNum = 1
        }
        scopeLaunch({
            val map = hashMapOf<String, Any>(
                "liveStatus" to liveStatus,
                "actorId" to actorId,
                "currentPage" to liveInfoPageNum,
                "pageSize" to 10,
            )
            // Here the unwrapped body is the list itself, while the other paged loaders read
            // records from a BaseRow.
            val records = transformHttpResponseNotNull(api.getLiveHomeList(map))
            liveInfoList.value = records
            //检查分页状态
            checkPageStatus(liveInfoPageNum, records.isEmpty())
            liveInfoPageNum++
        }, {
            postPageError()
        })
    }

    fun getLiveList(): MutableLiveData<List<LiveInfoModel>> = liveList

    fun getLiveList(status: Int, refresh: Boolean) {
        if (refresh) liveListPageNum = 1
        scopeLaunch({
            val map = hashMapOf<String, Any>(
                "status" to status,
                "currentPage" to liveListPageNum,
                "pageSize" to 10
            )
            val records = transformHttpResponseNotNull<BaseRow<LiveInfoModel>>(api.getLiveList(map)).records
            liveList.value = records
            //检查分页状态
            checkPageStatus(liveListPageNum, records.isEmpty())
            liveListPageNum++

        }, {
            postPageError()
        })
    }

    /**
     * 预约提醒
     */
    fun remindLive(activityId: String, isRemind: Boolean, success: () -> Unit) {
        scopeLaunch({
            // The API takes the flag as 1 or 0; the toast and the success callback run only after
            // this call returns.
            transformHttpResponse(api.remindLive(activityId, if (isRemind) 1 else 0))
            ToastUtils.showShort("设置成功")
            success.invoke()
        })
    }

    /**
     * 获取直播 推广图广告
     */
    fun getBannerAdList(): MutableLiveData<List<HomeOperateBannerModel>> = bannerAdList
    fun getOperateAdList() {
        scopeLaunch({
            val resp = api.getADBannerList("15")
            bannerAdList.value = transformHttpResponseNotNull<BaseRow<HomeOperateBannerModel>>(resp).records
        })
    }

    /**
     * 获取直播广告状态
     */
    fun getLiveInfo(): MutableLiveData<LiveAdInfoModel> = liveInfo
    fun getLiveStatus(liveAdId: String) {
        scopeLaunch({
            val resp = api.getADLiveStatus(liveAdId)
            liveInfo.value = transformHttpResponseNotNull(resp)
        })
    }

    /*----------------------------------------------直播相关-------------------------------------------------------------*/
    fun getLiveGoodsList(): MutableLiveData<List<LiveGoodsInfoModel>> = liveGoodsList
    fun getGoodsPageNum() = goodsPageNum
    /**
     * A later getLiveGoodsList call with refresh false requests this page, so the caller can
     * rewind or skip pages.
     */
    fun setGoodsPageNum(num: Int) {
        goodsPageNum = num
    }

    /**
     * 获取直播当前商品列表
     */
     fun getLiveGoodsList(refresh: Boolean, liveId: String) {
        // Uses the same paging scheme as getLiveHomeList, with the live activity id sent as
        // liveActivityId.
        if (refresh) goodsPageNum = 1
        scopeLaunch({
            val map = HashMap<String, Any>()
            map["currentPage"] = goodsPageNum
            map["pageSize"] = 10
            map["liveActivityId"] = liveId
            val records = transformHttpResponseNotNull<BaseRow<LiveGoodsInfoModel>>(api.getLiveGoodsList(map)).records
            liveGoodsList.value = records
            //检查分页状态
            checkPageStatus(goodsPageNum, records.isEmpty())
            goodsPageNum++
        }, {
            postPageError()
        })
    }
}
