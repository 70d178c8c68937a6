/*
 * Drives the order checkout screen: each method sends order, address or coupon data to the server
 * and publishes the reply through its own LiveData for the screen to observe. Requests go through
 * httpRequest or httpLoadingRequest, and the latter receives this view model. The showLoading
 * override writes to loadingStatus, so loading state is observable like any other result.
 */
package com.midevan.wsnb.ui.order.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.goods.CheckAddressBean
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.http.httpLoadingRequest
import com.midevan.wsnb.http.httpRequest
import com.midevan.wsnb.ui.order.data.CheckOrderConfirmInfo

class CheckOrderViewModel(application: Application):BaseCommonDataViewModel(application) {

    val checkOrderInfoResult = MutableLiveData<OrderBase>()

    // 确认订单信息
    val checkOrderInfoResult2 = MutableLiveData<CheckOrderConfirmInfo>()

    // 提交订单结果
    val submitResult = MutableLiveData<OrderSubmitBean>()

    // 用户地址列表
    val userAddressList = MutableLiveData<List<MineAddressBean>>()

    val orderId:MutableLiveData<OrderSubmitBean> by lazy {
        MutableLiveData<OrderSubmitBean>()
    }

    //猜你喜欢
    override val guessGoodsList = MutableLiveData<List<GoodsListBean>>()

    override val loadingStatus = MutableLiveData<Boolean>()

    val peiSongType: MutableLiveData<List<Int>> by lazy { MutableLiveData() }


    fun apiCheckOrderInfo(orderBean: OrderBase?){
        orderBean?.also {
            // The reply is published only after the pickup address and remark maps are copied back
            // from the request, so server values never replace what the user entered.
            httpRequest({ api.apiCheckOrderInfo(orderBean) }) {
                result -> checkOrderInfoResult.value = holderBeanImmovability(orderBean, result)
            }
        }?:kotlin.run {
            ToastUtils.showShort("数据有误,请重新打开")
            return
        }
    }

    // 处理避免出现字段被修改
    fun holderBeanImmovability(oldSource:OrderBase,newSource:OrderBase?):OrderBase?{
        // A null reply is returned unchanged, so observers receive null and nothing is copied.
        newSource?.apply {
            pickUpAddressMap = oldSource.pickUpAddressMap
            orderRemarkMap = oldSource.orderRemarkMap
        }
        return newSource
    }
    fun apiCheckOrderInfo2(orderBean: OrderBase) {
        httpRequest({ api.apiCheckOrderInfo2(orderBean) }) {
            checkOrderInfoResult2.value = it
        }
    }

    /*获取确认订单优惠券id*/
    fun getConfirmOrderCouponId(storeCouponIdMap: MutableMap<String, String>, data: OrderBase) {
        // Maps each store id to that store's coupon id in the caller's map, replacing any earlier
        // entry. Stores without an id are skipped; for example, store "s1" with coupon "c9" gives
        // map["s1"] = "c9".
        data.orderList?.forEach {
            it.storeId?.run {
                storeCouponIdMap[this] = it.storeCouponId ?: ""
            }
        }
    }

    // 提交订单
    fun apiSubmitOrder(bean: CheckOrderConfirmInfo) {
        httpRequest({ api.apiSubmitOrder(bean) }) {
            submitResult.value = it
        }
    }

    // 获取用户地址
    fun getDefaultAddress() {
        // Only the records list is published, or null when the reply is null.
        httpRequest({ api.getUserAddress(getCurrentPage(), 1) }) {
            userAddressList.value = it?.records
        }
    }


    fun confirmOrder(orderBean: OrderBase) {
        httpLoadingRequest(this, false, { orderId.value = it }) {
            api.cartGoodsConfirmOrder(orderBean)
        }
    }

    /**
     * Sets loadingStatus so observers can show or hide a loading indicator.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }


    fun getEnableCouponList(orderBean: OrderBase,
                            couponType:Int, data: (List<CouponBean>) -> Unit) {
        // 复制一份再设置优惠券类型，不改动原数据
        val base = orderBean.copy()
        // The coupon type is set on the copy, so the caller's order keeps its own value.
        base.couponType = couponType
        httpLoadingRequest(this, false, data) {
            api.getEnableCouponList(base)
        }
    }

    // 获取配送方式
    fun getCheckPeiSongType(postBean:CheckAddressBean){
        httpLoadingRequest(this, false, { peiSongType.value = it }) {
            api.getPeiSongType(postBean)
        }
    }

}
