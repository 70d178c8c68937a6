/*
 * Backs a goods detail screen by sending network requests through httpRequest and publishing each
 * response into its own MutableLiveData for observers to read. Each method builds its parameters
 * from the goods id, either as a HashMap or a body from HttpRequestBodyBuilder. It passes the api
 * call to httpRequest and writes the result in the trailing callback. The methods share no state
 * apart from collectGoodsResult, which two of them write, so they can be called in any order.
 */
package com.midevan.wsnb.ui.newgoods.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.coupon.CouponReceiveResultBean
import com.midevan.wsnb.entry.evaluation.EvaluationBean
import com.midevan.wsnb.entry.goods.ComputedLogisticsBean
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.entry.picker.AreaDialogBean
import com.midevan.wsnb.entry.share.ShareBean
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.http.httpRequest
import com.midevan.wsnb.ui.newgoods.data.GoodsData
import com.midevan.wsnb.ui.newgoods.data.GoodsStoreInfoBean
import com.midevan.wsnb.ui.newgoods.dialog.ReceiveCouponVo

class GoodsViewModel(application: Application) : BaseCommonDataViewModel(application) {
    /**
     * Overrides the base class property and is created lazily, on first access.
     */
    override val guessGoodsList: MutableLiveData<List<GoodsListBean>> by lazy {
        MutableLiveData<List<GoodsListBean>>()
    }

    val areaList = MutableLiveData<List<AreaDialogBean>>()
    /**
     * Exposes the list to Java callers as a public field instead of a getter.
     */
    @JvmField
    val userAddressList = MutableLiveData<List<MineAddressBean>>()
    val computedMoney = MutableLiveData<Double>()

    val goodsDetailResult = MutableLiveData<GoodsData>()
    val couponListResult = MutableLiveData<List<CouponBean>>()
    val receiveCouponResult = MutableLiveData<CouponReceiveResultBean>()
    val goodsEvaluateResult = MutableLiveData<EvaluationBean>()
    val goodsStoreResult = MutableLiveData<GoodsStoreInfoBean>()
    val goodsSpecResult = MutableLiveData<GoodsSpecBean>()
    /**
     * Set to true after a favourite is added and to false after one is removed. Both methods write
     * this one LiveData, so it reflects whichever call completed last.
     */
    val collectGoodsResult = MutableLiveData<Boolean>()
    val shareResult = MutableLiveData<ShareBean>()
    val groupJoinListResult = MutableLiveData<BaseRow<GroupBuyJoinListBean>>()
    fun getArea(regionCode: String) {
        httpRequest({ api.getAreaInfoList(regionCode) }) {
            areaList.value = it
        }
    }

    /**
     * With the defaults it asks for the first page of 30 addresses. Only the page's records are
     * published, and the paging fields are dropped.
     */
    fun getUserAddress(currentPage: Int = 1, pageSize: Int = 30) {
        httpRequest(
            { api.getUserAddress(currentPage, pageSize) }
        ) {
            userAddressList.value = it.records
        }
    }

    fun computedLogisticsMoney(bean: ComputedLogisticsBean) {
        httpRequest(
            { api.computedLogisticsMoney(bean) }
        ) {
            computedMoney.value = it
        }
    }

    /**
     * 商品详情
     */
    fun apiGoodsDetail(goodsId: String, isWholesale: Int? = 0) {
        val map = HashMap<String, Any>()
        map["id"] = goodsId
        // isWholesale is sent only when it is non-null. Because the default is 0,
        // apiGoodsDetail("7") sends id=7 and isWholesale=0, while passing null sends only id=7.
        isWholesale?.let {
            map["isWholesale"] = it
        }
        httpRequest({ api.apiGoodsDetail(map) }) {
            goodsDetailResult.value = it
        }
    }

    /**
     * 优惠券列表
     */
    fun apiGoodsCouponList(goodsId: String, promId: String?) {
        val map = HashMap<String, String>()
        map["id"] = goodsId
        // When promId is null the key is left out of the map, so only id is sent.
        promId?.let {
            map["promId"] = promId
        }
        httpRequest({ api.apiGoodsCouponList(map) }) {
            couponListResult.value = it
        }
    }

    /**
     * 领取优惠券
     */
    fun apiGetCoupon(coupon: ReceiveCouponVo) {
        httpRequest({ api.apiReceiveCoupon(coupon) }) {
            receiveCouponResult.value = it
        }
    }

    /**
     * 商品评价
     */
    fun apiGoodsEvaluate(goodsId: String) {
        val map = HashMap<String, String>()
        map["id"] = goodsId
        httpRequest({ api.apiGoodsEvaluateInfo(map) }) {
            goodsEvaluateResult.value = it
        }
    }

    /**
     * 商品店铺
     */
    fun apiGoodsStore(goodsId: String) {
        val map = HashMap<String, String>()
        map["id"] = goodsId
        httpRequest({ api.apiGoodsStoreInfo(map) }) {
            goodsStoreResult.value = it
        }
    }

    /**
     * 商品规格
     */
    fun apiGoodsSpec(goodsId: String) {
        val map = HashMap<String, String>()
        map["id"] = goodsId
        httpRequest({ api.apiGoodsSpec(map) }) {
            goodsSpecResult.value = it
        }
    }

    /**
     * 收藏商品
     */
    fun apiCollectGoods(goodsId: String) {
        val map = HashMap<String, String>()
        map["goodsId"] = goodsId
        httpRequest({ api.apiCollectGoods(map) }) {
            // The response is not used. The fixed true marks the goods as a favourite.
            collectGoodsResult.value = true
        }
    }

    /**
     * 取消收藏商品
     */
    fun apiDeleteCollectGoods(goodsIds: String){
        // Unlike apiCollectGoods, the goodsIds string is passed straight to the api without being
        // wrapped in a map.
        httpRequest({ api.delMineCollection(goodsIds) }) {
            collectGoodsResult.value = true
        }
    }

    /**
     * 分享
     */
    fun apiShare(goodsId: String, itemType: Int) {
        // tokenType is always sent as 0. Only itemId and itemType change between calls.
        val body = HttpRequestBodyBuilder()
            .params("itemId", goodsId)
            .params("itemType", itemType)
            .params("tokenType", 0)
            .build()
        httpRequest({ api.apiShare(body) }) {
            shareResult.value = it
        }
    }

    /**
     * 拼团获取参团人列表
     */
    fun apiGroupBuyJoin(goodsId: String) {
        // Requests only the first page of five participants. The whole BaseRow is kept, so its
        // paging fields stay available to observers.
        val body = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("pageSize", 5)
            .params("currentPage", 1)
            .build()
        httpRequest(
            { api.getGoodsGroupbuyJoinList(body) }
        ) {
            groupJoinListResult.value = it
        }
    }

}
