/*
 * Holds the data behind the order screens. Each action checks the order id, wraps an api call in a
 * suspend lambda and passes it to httpRequest or httpLoadingRequest. Their success callback writes
 * the result into a LiveData that the UI observes. A null id skips the call: most actions show a
 * toast, but cancelOrder and getOrderTime just return. getOrderTime parses the server value and
 * starts a countdown coroutine in viewModelScope that updates timeCounter until it reaches zero,
 * and cancelTimer stops it.
 */
package com.midevan.wsnb.ui.order.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.entry.goods.OrderListPostBean
import com.midevan.wsnb.http.httpLoadingRequest
import com.midevan.wsnb.http.httpRequest
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.midevan.wsnb.ui.order.data.OrderDetailBean
import com.midevan.wsnb.ui.order.fragment.OrderFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderViewModel(application: Application) : BaseCommonDataViewModel(application) {

    /**
     * 删除订单状态
     */
    val delOrderStatus = MutableLiveData<Boolean>()

    /**
     * 催单
     */
    fun remindPending(orderId: String?) {
        if (orderId != null) {
            val function: suspend () -> BaseApiResult<String> = { api.remindPending(orderId) }
            // The string returned on success becomes the toast text.
            httpRequest(function) {
                ToastUtils.showShort(it)
            }
        } else {
            ToastUtils.showShort("订单ID获取失败,请刷新后再试")
        }
    }

    /**
     * 删除订单
     * @param orderId 订单id
     */
    fun delOrder(orderId: String?) {
        if (orderId != null) {
            val function: suspend () -> BaseApiResult<String> = { api.delOrder(orderId) }
            httpLoadingRequest(function) {
                // Only true is ever posted here, so observers treat each emission as a completed
                // deletion rather than reading the value.
                delOrderStatus.value = true
            }
        } else {
            ToastUtils.showShort("信息有误,请刷新后再试")
        }
    }

    /**
     * 确认收货状态
     */
    val sureReceiving: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 确认收货
     * @param orderId 订单id
     */
    fun sureReceiving(orderId: String?) {
        if (orderId != null) {
            val function: suspend () -> BaseApiResult<String> = { api.sureReceiving(orderId) }
            httpLoadingRequest(function) {
                // As with delOrderStatus, only true is posted, and it signals that the
                // confirmation succeeded.
                sureReceiving.value = true
            }
        } else {
            ToastUtils.showShort("订单ID为null")
        }
    }

    /**
     * 二维码
     */
    val erCode: MutableLiveData<OrderBase> by lazy {
        MutableLiveData<OrderBase>()
    }

    /**
     * 获取二维码
     * @param orderId 订单id
     */
    fun getErCode(orderId: String?) {
        if (orderId == null) {
            ToastUtils.showShort("信息有误，请刷新后再试")
            return
        }
        val function: suspend () -> BaseApiResult<OrderBase> = { api.getErCode(orderId) }
        httpLoadingRequest(function) {
            erCode.value = it
        }
    }

    /**
     * 订单列表
     */
    val orderList = MutableLiveData<List<OrderListBean.Records>>()

    /**
     * 订单详情
     */
    val orderDetail = MutableLiveData<OrderDetailBean>()

    /**
     * Overrides the base class property with a lazily created LiveData.
     */
    override val guessGoodsList: MutableLiveData<List<GoodsListBean>> by lazy {
        MutableLiveData<List<GoodsListBean>>()
    }

    /**
     * 获取订单
     * @param page 页数
     * @param pageSize 一页最大条数
     */
    fun getOrderList(orderType: OrderFragment.FRAGMENT, page: Int, pageSize: Int = 10) {
        // Filters depend on the tab. EVALUATED sends isSelectEvaluate 1 and the others send 0.
        // RECEIVING sends no order type and the status list 4 and 6. Every other tab sends
        // getOrderType(orderType) and no status list. For example, EVALUATED on page 2 builds (2,
        // 10, 1, getOrderType(EVALUATED), null).
        val isSelectEvaluate = if (orderType == OrderFragment.FRAGMENT.EVALUATED) 1 else 0
        // The request bean is built inside the lambda, so it is created only when the request
        // actually runs.
        val function: suspend () -> BaseApiResult<OrderListBean> = {
            val bean = OrderListPostBean(
                page, pageSize, isSelectEvaluate,
                if (orderType == OrderFragment.FRAGMENT.RECEIVING) null else OrderListPostBean.getOrderType(
                    orderType
                ),
                if (orderType == OrderFragment.FRAGMENT.RECEIVING) mutableListOf(4, 6) else null
            )
            api.getOrderList(bean)
        }
        httpRequest(function) {
            // A null result or null records posts null to orderList, so observers must handle
            // null.
            orderList.value = it?.records
        }
    }

    /**
     * 获取订单详情
     * @param orderId 订单id
     */
    fun getOrderDetail(orderId: String?) {
        if (orderId != null) {
            val function: suspend () -> BaseApiResult<OrderDetailBean> = {
                api.getOrderDetail(orderId = orderId)
            }
            httpRequest(function) {
                orderDetail.value = it
            }
        } else {
            ToastUtils.showShort("订单id为null，请刷新后再试")
        }
    }

    /**
     * 加载状态
     */
    override val loadingStatus = MutableLiveData<Boolean>()

    /**
     * 控制加载状态
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    /**
     * 取消订单状态
     */
    val cancelOrderStatus = MutableLiveData<Boolean>()

    /**
     * 取消订单
     * @param orderId 订单id
     */
    fun cancelOrder(orderId: String?) {
        if (orderId == null) {
            // Returns silently with no toast, unlike the other id checks.
            return
        }
        val function: suspend () -> BaseApiResult<String> = {
            api.cancelOrder(orderId)
        }
        httpLoadingRequest(function) {
            cancelOrderStatus.value = true
        }
    }

    val goodsAttributes = MutableLiveData<List<GoodsAttributeData>>()

    /**
     * 获取商品属性
     * @param goodsId 商品id
     */
    fun getGoodsAttrs(goodsId: String) {
        val function: suspend () -> BaseApiResult<List<GoodsAttributeData>> = {
            api.getGoodsAttributes(goodsId = goodsId)
        }
        httpLoadingRequest(function) {
            goodsAttributes.value = it
        }
    }

    /**
     * 订单倒计时
     */
    val timeCounter = MutableLiveData<Long>()

    /**
     * 获取订单时间
     * @param orderId 订单id
     */
    fun getOrderTime(orderId: String?) {
        if (orderId == null) {
            return
        }
        val function: suspend () -> BaseApiResult<String> = {
            api.getOrderTime(orderId = orderId)
        }
        httpRequest(function) {
            // The result string is parsed as a Long. A null or non-numeric value means no
            // countdown starts. For example, "5000" starts a 5000 countdown.
            it?.toLongOrNull()?.let { time -> startTimer(time) }
        }
    }

    /**
     * 倒计时job
     */
    private var timeJob: Job? = null

    /**
     * Treats duration as milliseconds, counts down by 1000 per tick and emits the seconds left,
     * rounded up, as the order screens show them. For example, 2500 emits 3, 2 and 1, then the
     * loop ends at -500 and emits 0. A duration of 0 or less emits only 0. timeJob holds the most
     * recently launched job.
     */
    fun startTimer(duration: Long) {
        timeJob?.cancel()
        timeJob = viewModelScope.launch {
            // 每秒更新一次剩余时间
            var time = duration
            while (time > 0) {
                // Runs on viewModelScope's main dispatcher, so setting value directly on the
                // LiveData is allowed.
                timeCounter.value = (time + 999) / 1000
                delay(1000)
                time -= 1000
            }
            timeCounter.value = 0
        }
    }

    /**
     * Returns null when no timer was ever started.
     */
    fun cancelTimer() = timeJob?.cancel()
}
