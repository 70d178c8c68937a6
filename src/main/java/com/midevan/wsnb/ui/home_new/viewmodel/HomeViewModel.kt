/*
 * Backs the home screen: loadHomeData fetches one combined home payload, splits its config entries
 * into pages for kingKongData, publishes the first entry of each ad list, then loads the first
 * page of goods. Goods paging relies on the shared homeGoodsPage counter, which getHomeGoodsList
 * reads and callers advance only after a successful fetch. loadHomeData resets that counter, so a
 * later loadGoodsList without refresh continues from page 2. The other methods fetch a live room's
 * status, load activity backgrounds, and register a red packet float event.
 */
package com.midevan.wsnb.ui.home_new.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.global.GlobalPopup
import com.midevan.wsnb.global.floatevent.RedPackageFloatEvent
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.home.activity.QRCodeScanActivity
import com.midevan.wsnb.ui.home_new.data.GoodsInfoModel
import com.midevan.wsnb.ui.home_new.data.HomeActivityBgModel
import com.midevan.wsnb.ui.home_new.data.HomeKingKongModel
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.data.HomeOperateModel
import com.midevan.wsnb.ui.home_new.data.LiveAdInfoModel
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.mine.activity.MineAboutActivity
import com.midevan.wsnb.ui.mine.activity.MineAccountActivity
import com.midevan.wsnb.ui.mine.activity.MineDestroyUserActivity

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each inner list holds at most ten entries, so 23 config entries become pages of 10, 10 and
     * 3.
     */
    val kingKongData by lazy {
        MutableLiveData<List<List<HomeKingKongModel?>?>?>()
    }

    val shufflingAdDtoList by lazy {
        MutableLiveData<List<HomeOperateBannerModel?>?>()
    }

    val liveAdInfo by lazy {
        MutableLiveData<HomeOperateModel?>()
    }

    val listAdInfo by lazy {
        MutableLiveData<HomeOperateModel?>()
    }

    val freshAdInfo by lazy {
        MutableLiveData<HomeOperateModel?>()
    }

    val themeAdInfo by lazy {
        MutableLiveData<HomeOperateModel?>()
    }

    val goodsList by lazy {
        MutableLiveData<List<GoodsInfoModel>?>()
    }

    /**
     * Next goods page to request, starting at 1; goodsList receives only that page's items, not an
     * accumulated list.
     */
    var homeGoodsPage = 1

    /**
     * 首页统一数据
     */
    fun loadHomeData(success: () -> Unit, error: () -> Unit) {
        // Reset before launching so getHomeGoodsList inside the block requests page 1.
        homeGoodsPage = 1
        // The steps run in order, so a failure in either request skips the remaining assignments
        // and success, and calls error instead.
        scopeLaunch(block = {
            val transformHttpResponseNotNull =
                transformHttpResponseNotNull(
                    api.getHomeData()
                )
            val configFieldList =
                transformHttpResponseNotNull.configFieldList
            kingKongData.value =
                configFieldList.chunked(10)

            shufflingAdDtoList.value =
                transformHttpResponseNotNull.shufflingAdDtoList
            transformHttpResponseNotNull.liveAdDtoList?.firstOrNull()?.let {
                // When an ad list is null or empty, the matching LiveData keeps its previous value
                // rather than being cleared.
                liveAdInfo.value = it
            }
            transformHttpResponseNotNull.listAdDtoList?.firstOrNull()?.let {
                listAdInfo.value = it
            }
            transformHttpResponseNotNull.freshAdDtoList?.firstOrNull()?.let {
                freshAdInfo.value = it
            }

            transformHttpResponseNotNull.themeAdDtoList?.firstOrNull()?.let {
                themeAdInfo.value = it
            }
            goodsList.value = getHomeGoodsList()
            homeGoodsPage++
            success()
        }, error = {
            error.invoke()
        })

    }

    /**
     * 商品列表
     */
    fun loadGoodsList(refresh: Boolean = false, error: () -> Unit) {
        // Without refresh the request continues from whatever page the counter last reached.
        if (refresh) {
            homeGoodsPage = 1
        }
        scopeLaunch({
            goodsList.value =
                getHomeGoodsList()
            // Advanced only after the page was published, so a failed page is requested again on
            // the next call.
            homeGoodsPage++
        }, {
            error()
        })
    }

    /**
     * Asks for pageSize 10 at the current homeGoodsPage, and turns a null response or missing
     * searchResult into an empty list.
     */
    private suspend fun getHomeGoodsList(): List<GoodsInfoModel> {
        val homeGoodsBody = HttpRequestBodyBuilder().params("startPage", homeGoodsPage)
            .params("pageSize", 10)
            .build()

        val transformHttpResponse =
            transformHttpResponse(
                api.getHomeGoodsList(homeGoodsBody)
            )
        return transformHttpResponse?.searchResult ?: arrayListOf()
    }

    /**
     * 直播间状态
     */
    fun getLiveStatus(liveAdId: String, success: (liveAdInfoModel: LiveAdInfoModel) -> Unit) {
        // No error callback is passed, so on failure success is never invoked.
        scopeLaunch(block = {
            val transformHttpResponseNotNull = transformHttpResponseNotNull(
                api.getADLiveStatus(liveAdId)
            )
            success.invoke(transformHttpResponseNotNull)
        })
    }

    val activityBgList by lazy {
        MutableLiveData<List<HomeActivityBgModel.HomeActivityBgInfo>?>()
    }

    /**
     * 加载活动背景
     */
    fun loadActivityBg() {
        // After a successful request observers always receive a non-null list, which is empty
        // unless flag is true and imagesData has entries.
        scopeLaunch(block = {
            val model = transformHttpResponseNotNull(
                api.getHomeActivityBg()
            )
            if (model.flag && !model.imagesData.isNullOrEmpty()) {
                activityBgList.value = model.imagesData
            } else {
                activityBgList.value = emptyList()
            }
        })
    }

    /**
     * 初始化红包雨
     */
    fun initRedPackageRain() {
        // Registers the event only when a response exists and remainMis is above zero, so nothing
        // happens when no time remains.
        scopeLaunch(block = {
            val transformHttpResponse = transformHttpResponse(
                api.getRainPackage()
            )
            if (transformHttpResponse != null && transformHttpResponse.remainMis > 0L) {
                // The listed screens and web paths are handed to the register's blacklist before
                // the event itself is registered.
                GlobalPopup
                    .FloatEventRegister()
                    .addBlackActivity(
                        LoginActivity::class.java,
                        QRCodeScanActivity::class.java,
                        MineAccountActivity::class.java,
                        MineDestroyUserActivity::class.java,
                        MineAboutActivity::class.java
                    )
                    .addBlackWebUrl("https://shop.example/privacyPolicy", "/servicecontract")
                    .register(RedPackageFloatEvent(transformHttpResponse))
            }
        })
    }
}
