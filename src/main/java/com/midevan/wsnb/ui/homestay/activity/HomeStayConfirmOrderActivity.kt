/*
 * Runs the hotel order confirmation screen. It reads stay dates, goods and the cart order from the
 * launching intent, builds an OrderBase request (orderBean) and asks CheckOrderViewModel to price
 * it. Each pricing result arrives through checkOrderInfoResult2, is kept in orderInfoBean,
 * refreshes the price views and the cost breakdown list, and then triggers fetches of the usable
 * platform and store coupons. Changing dates, room count or a coupon edits both orderBean and
 * orderInfoBean and prices again. Submitting validates the guest fields, attaches the hotel
 * details to orderInfoBean and, once submitResult delivers, opens either the success page or the
 * payment page and finishes.
 */
package com.midevan.wsnb.ui.homestay.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.midevan.common.utils.CertificateVerifyUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.StringUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.entry.pay.PayStatus
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.homestay.adapter.PayDetailAdapter
import com.midevan.wsnb.ui.homestay.dialog.ChooseRoomNumDialog
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.newgoods.data.GoodsBaseInfoData
import com.midevan.wsnb.ui.newgoods.widget.HomestayCalendarChooseDialog
import com.midevan.wsnb.ui.order.activity.PaySuccessActivity
import com.midevan.wsnb.ui.order.data.CheckGoodsInfo
import com.midevan.wsnb.ui.order.data.CheckOrderConfirmInfo
import com.midevan.wsnb.ui.order.data.SureOrderBean
import com.midevan.wsnb.ui.order.data.TradeOrderHotelDto
import com.midevan.wsnb.ui.order.dialog.CouponChooseDialog
import com.midevan.wsnb.ui.order.mvvm.CheckOrderViewModel
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.home_stay_confirm_order_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 酒店确认订单
 */
@SuppressLint("SetTextI18n")
class HomeStayConfirmOrderActivity : BaseMVVMActivity<CheckOrderViewModel>(),
    ChooseRoomNumDialog.OnDialogResultListener {

    companion object {
        /**
         * Request code handed to ChooseRoomNumDialog; onResult acts only when it sees this value
         * back.
         */
        const val GET_CHOOSE_ROOM_NUM = 122
        const val SUCCESSFUL_TYPE = "successfulType"

        @JvmStatic
        fun startHomeStayConfirmOrderActivity(
            context: Context, startTime: Long, endTime: Long,
            goodsId: String?, goodsInfo: GoodsBaseInfoData?, tradeOrder: ShoppingCarListBean
        ) {
            // Zero times are left out of the bundle; initData reads them with getLong, which
            // yields 0 for a missing key, so the result is the same either way.
            val bundle = Bundle()
            if (startTime != 0L) {
                bundle.putLong("startTime", startTime)
            }
            if (endTime != 0L) {
                bundle.putLong("endTime", endTime)
            }
            // tradeOrder must not be null, because initData dereferences it and its goodsInfoList
            // with !!.
            bundle.putParcelable("tradeOrder", tradeOrder)
            bundle.putString("goodsId", goodsId)
            bundle.putParcelable("goodsInfo", goodsInfo)
            val intent = Intent(context, HomeStayConfirmOrderActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Stay range passed to DateTimeUtils for display; updated by the calendar listener and copied
     * into TradeOrderHotelDto on submit.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    private val type = "id_card"
    private lateinit var calendarDialog: HomestayCalendarChooseDialog
    /**
     * Coupon lists filled by getEnableCouponList. They stay null until the first fetch returns,
     * and a null response leaves the previous list in place.
     */
    private var platformCoupons: List<CouponBean>? = null
    private var storeCoupons: List<CouponBean>? = null
    /**
     * Latest pricing result. It is lateinit and is first set by the checkOrderInfoResult2
     * observer; the confirm button checks isInitialized before using it.
     */
    private lateinit var orderInfoBean: CheckOrderConfirmInfo

    /**
     * 商家优惠券id
     */
    private var storeCouponId: String? = null

    /**
     * 平台优惠券id
     */
    private var platformCouponId: String? = null
    /**
     * Room count, starting at 1, copied into every goods entry of the request and kept equal to
     * tv_hotelNum.tag.
     */
    private var sellCount = 1
    private var goodsId: String? = null
    private var tradeOrder: ShoppingCarListBean? = null
    private var goodsInfo: GoodsBaseInfoData? = null
    private var couponBean: SureOrderBean.CouponListBean.CountRowsUnable? = null
    private val payDetailAdapter by lazy<PayDetailAdapter> { PayDetailAdapter() }

    private var mAmount: String? = null
    private var orderId = ""
    /**
     * mergePayment of the latest pricing result; on submit, a value of 0 or less skips the payment
     * page.
     */
    private var totalPrice = 0.0
    /**
     * Request object sent both for pricing and for coupon lookups; its orderList holds the single
     * tradeOrder.
     */
    private var orderBean = OrderBase()
    override fun initView() {
        mTitleBar.setBackgroundColor(resources.getColor(R.color.F5F5F5))
        mTitleBar.setTitle("确认订单")
        // The tag carries the room count as an Int, and the room click handler casts it back, so
        // it must always hold an Int.
        tv_hotelNum.tag = 1
        tv_hotelNum.text = "1间"
        goods_name.setMediumStyle()
        tv_date.setMediumStyle()
        rv_pay_detail.init(
            layoutManger = LinearLayoutManager(this),
            bindAdapter = payDetailAdapter
        )
        setOnViewClick()
    }

    override fun initData() {
        // Requires intent extras and a non-null goodsInfo; either one missing throws here.
        intent.extras!!.run {
            startTime = getLong("startTime")
            endTime = getLong("endTime")
            goodsId = getString("goodsId")
            tradeOrder = getParcelable("tradeOrder")
            goodsInfo = getParcelable("goodsInfo")!!
        }
        val orderList = listOf(tradeOrder!!)
        // Sets every SKU of the incoming order to the current sellCount before the first pricing.
        for (b in tradeOrder!!.goodsInfoList!!) {
            b.sellCount = sellCount
        }
        orderBean.orderList=orderList
        setStayInfo()
        // When new dates are confirmed, the listener rebuilds the goods list from the returned
        // SKUs, each with the current sellCount and goodsId, and replaces order 0's goods. It then
        // clears the coupon choices and prices again.
        calendarDialog =
            HomestayCalendarChooseDialog(this, goodsId!!, this).apply {
                checkStayDateListener = { newStartTime, newEndTime, list ->
                    startTime = newStartTime
                    endTime = newEndTime
                    setStayInfo()
                    val goodsInfoList: MutableList<ShoppingCarListBean.GoodsInfoBean> = ArrayList()
                    for (d in list) {
                        val bean = ShoppingCarListBean.GoodsInfoBean()
                        bean.skuId = d.id
                        bean.sellCount = sellCount
                        bean.goodsId = goodsId
                        bean.stockQuantity = d.stockQuantity
                        goodsInfoList.add(bean)
                    }

                    orderBean.orderList!![0]!!.goodsInfoList = goodsInfoList
                    // Coupon ids are set to "0" in both the result and the request, as in
                    // onResult, so the new pricing does not carry the earlier coupon selection.
                    if (::orderInfoBean.isInitialized) {
                        orderInfoBean.orderList[0].storeCouponId = "0"
                        orderInfoBean.platCouponId = "0"
                    }
                    orderBean.orderList?.get(0)?.storeCouponId = "0"
                    orderBean.platCouponId = "0"

                    apiCheckOrder()
                }
            }
        apiCheckOrder()
    }

    /**
     * Asynchronous: the response arrives later through the checkOrderInfoResult2 observer, not as
     * a return value.
     */
    fun apiCheckOrder() {
        vm.apiCheckOrderInfo2(orderBean)
    }

    /**
     * 订单页面获取能使用的平台优惠券
     */
    private fun apiPlatformCoupon() {
        // Argument 1 asks for platform coupons and 2 for store coupons. Each callback calls
        // setCouponDiscount, so it runs once per list, using whatever lists have arrived so far.
        vm.getEnableCouponList(orderBean, 1) { data ->
            if (data == null) return@getEnableCouponList
            platformCoupons = data
            setCouponDiscount()
        }
    }

    /**
     * 订单页面获取能使用的商家优惠券
     */
    private fun apiStorsCoupon() {
        vm.getEnableCouponList(orderBean, 2) { data ->
            if (data == null) return@getEnableCouponList
            storeCoupons = data
            setCouponDiscount()
        }
    }

    /**
     * 设置入住信息
     */
    private fun setStayInfo() {
        tv_date.text =
            "${DateTimeUtils.longToStrs(startTime)} ${DateTimeUtils.getDayofWeek(startTime)} - ${DateTimeUtils.longToStrs(endTime)} ${DateTimeUtils.getDayofWeek(endTime)}"
        // Night count between the two timestamps, shown with the 共…晚 wording.
        days.text = "共${DateTimeUtils.getDayCount(startTime, endTime)}晚"
    }

    private fun setGoodsInfo(goodsInfo: CheckGoodsInfo) {
        GlideUtils.loadRadius(goods_image, goodsInfo.goodsImage, 6)
        goods_name.text = goodsInfo.goodsName
        goods_spec.text = goodsInfo.goodsAttr
    }

    override fun registerObserver() {
        // Only order 0 and its first goods item feed the goods card, because the screen handles
        // one order. The coupon fetches start after orderInfoBean is assigned, since
        // setCouponDiscount reads it.
        vm.checkOrderInfoResult2.observe(this) { orderInfo: CheckOrderConfirmInfo? ->
            if (orderInfo == null) return@observe
            orderInfoBean = orderInfo
            totalPrice = orderInfo.mergePayment
            setGoodsInfo(orderInfo.orderList[0].goodsInfoList[0])
            updateTotalPrice(orderInfo.mergePayment, orderInfo.mergeDiscountFee)
            // Promotion discount of order 0, shown as a deduction.
            tv_activityCoupon.text = "- ¥" + orderInfo.orderList[0].promFee
            payDetailAdapter.run {
                setNewInstance(orderInfo.orderList[0].goodsInfoList)
                // Old headers and footers are removed first, so repeated pricing does not stack
                // them.
                removeAllHeaderView()
                removeAllFooterView()
                addHeaderView(getHeaderView(orderInfo.mergeTotalAmount))
                // The footer's coupon figure adds the platform coupon fee to the store discount.
                // For example, 10.0 + "5" gives 15.0. The store discountFee must be non-null
                // numeric text.
                addFooterView(
                    getFooterView(
                        orderInfo.mergeDiscountFee,
                        orderInfo.orderList[0].promFee,
                        orderInfo.platCouponFee + orderInfo.orderList[0].discountFee!!.toDouble()
                    )
                )
            }
            apiPlatformCoupon()
            apiStorsCoupon()
        }
        // Dismisses the loading shown by the confirm button. A total of 0 or less goes straight to
        // PaySuccessActivity; otherwise PayChooseActivity gets the amount and the order ids. Both
        // paths post a sticky PayStatus(true) and close this screen.
        vm.submitResult.observe(this@HomeStayConfirmOrderActivity) { data ->
            dismissLoading()
            if (data == null) return@observe
            if (totalPrice <= 0.0f) {
                PaySuccessActivity.start(
                    this@HomeStayConfirmOrderActivity, data.orderIdList, OrderType.HOTEL
                )
            } else {
                PayChooseActivity.pay(
                    this@HomeStayConfirmOrderActivity, totalPrice,
                    data.orderIdList, data.orderCommitId, OrderType.HOTEL
                )
            }
            EventBus.getDefault().postSticky(PayStatus(true))
            finish()
        }
    }

    /**
     * For each coupon kind, a fee above 0 in the latest result is shown in red, and its id is
     * remembered as the current selection for CouponChooseDialog. Otherwise the label shows the
     * number of usable coupons or none. For example, a discountFee of "0" with 3 store coupons
     * shows "3张可用优惠券".
     */
    private fun setCouponDiscount() {
        val orderInfo = orderInfoBean
        val tvStorePrice = findViewById<TextView>(R.id.tv_storeCouponPrice)
        if (orderInfo.orderList[0].discountFee?.toDouble()!! > 0) {
            tvStorePrice.text = "- ¥" + orderInfo.orderList[0].discountFee
            tvStorePrice.setTextColor(resources.getColor(R.color.FE3300))
            // The id is updated only when a discount applies; otherwise storeCouponId keeps its
            // previous value.
            storeCouponId = orderInfo.orderList[0].storeCouponId
        } else {
            val couponSize = storeCoupons?.size ?: 0
            if (storeCoupons == null || couponSize == 0) {
                tvStorePrice.text = "暂无可用优惠券"
                tvStorePrice.setTextColor(resources.getColor(R.color.color_8A8E8C))
            } else {
                tvStorePrice.text = "${couponSize}张可用优惠券"
                tvStorePrice.setTextColor(resources.getColor(R.color.color_8A8E8C))
            }
        }
        val tvPlatformPrice = findViewById<TextView>(R.id.tv_platformCouponPrice)
        if (orderInfo.platCouponFee > 0) {
            tvPlatformPrice.text = "- ¥" + orderInfo.platCouponFee
            tvPlatformPrice.setTextColor(resources.getColor(R.color.FE3300))
            // Same rule as for the store coupon: platformCouponId changes only while platCouponFee
            // is above 0.
            platformCouponId = orderInfo.platCouponId
        } else {
            val couponSize = platformCoupons?.size ?: 0
            if (platformCoupons == null || couponSize == 0) {
                tvPlatformPrice.text = "暂无可用优惠券"
                tvPlatformPrice.setTextColor(resources.getColor(R.color.color_8A8E8C))
            } else {
                tvPlatformPrice.text = "${couponSize}张可用优惠券"
                tvPlatformPrice.setTextColor(resources.getColor(R.color.color_8A8E8C))
            }
        }
    }

    /**
     * Uses the Double's own text, so 200.0 shows as "¥200.0", unlike the two-decimal bottom total.
     */
    private fun getHeaderView(amount: Double): View {
        return layoutInflater.inflate(R.layout.layout_homestay_pay_header, null).apply {
            findViewById<TextView>(R.id.tv_price).text = "¥$amount"
        }
    }

    /**
     * Each value is printed as given, so a null couponFee would show as "- ¥null".
     */
    private fun getFooterView(discountFee: Double, promFee: String, couponFee: Double?): View {
        return layoutInflater.inflate(R.layout.layout_homestay_pay_footer, null).apply {
            findViewById<TextView>(R.id.tv_discount_total).text = "¥$discountFee"
            findViewById<TextView>(R.id.tv_prom_fee).text = "- ¥$promFee"
            findViewById<TextView>(R.id.tv_coupon_fee).text = "- ¥$couponFee"
        }
    }

    private fun updateTotalPrice(totalPrice: Double, discountFee: Double) {
        // Rounds to two decimals, so 199.5 becomes "¥199.50".
        mAmount = String.format("¥%.2f", totalPrice)
        totle_price.text = mAmount
        totle_price.typeface = FontTypeFactory.getFontType(FontTypeFactory.FONT.RED_PRICE)
        // The discount line is shown only for a discount above 0.
        if (discountFee > 0) {
            tv_bottomMenu_DisCountMoney.visibility = View.VISIBLE
            tv_bottomMenu_DisCountMoney.text = String.format("已优惠:¥%.2f", discountFee)
        } else {
            tv_bottomMenu_DisCountMoney.visibility = View.GONE
        }
    }

    /**
     * On a UserInfo event with loginOut set, initData runs again: it rereads the intent, resets
     * the goods counts to the current sellCount, rebuilds the calendar dialog and prices again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: UserInfo) {
        if (event.loginOut) {
            initData()
        }
    }

    private fun setOnViewClick() {
        // Opens the room picker with the current count; the choice comes back through onResult.
        fl_hotelNum.clickNoRepeat {
            val roomNum = tv_hotelNum.tag as Int
            XPopup.Builder(this)
                .asCustom(ChooseRoomNumDialog(this, roomNum, GET_CHOOSE_ROOM_NUM))
                .show()
        }
        date_select_container.clickNoRepeat {
            XPopup.Builder(this@HomeStayConfirmOrderActivity)
                .autoFocusEditText(false)
                .asCustom(calendarDialog).show()
        }
        // With no store coupons the handler only shows a toast. Otherwise the chosen coupon's
        // userCouponId is written to both the request and the result before pricing again, so the
        // next result shows its discount.
        fl_storeCoupon.clickNoRepeat {
            val couponSize = storeCoupons?.size ?: 0
            if (storeCoupons == null || couponSize == 0) {
                showToast("暂无可用优惠券")
                return@clickNoRepeat
            }
            XPopup.Builder(this@HomeStayConfirmOrderActivity)
                .asCustom(CouponChooseDialog(this@HomeStayConfirmOrderActivity,
                    storeCoupons!!, storeCouponId
                ) { coupon ->
                    orderInfoBean.orderList[0].storeCouponId = coupon.userCouponId!!
                    orderBean.orderList?.get(0)?.storeCouponId = coupon.userCouponId!!
                    apiCheckOrder();
                }).show()
        }
        // Same flow for platform coupons, using the order-level platCouponId instead of order 0's
        // storeCouponId.
        fl_platformCoupon.clickNoRepeat {
            val couponSize = platformCoupons?.size ?: 0
            if (platformCoupons == null || couponSize == 0) {
                showToast("暂无可用优惠券")
                return@clickNoRepeat
            }
            XPopup.Builder(this@HomeStayConfirmOrderActivity)
                .asCustom(CouponChooseDialog(this@HomeStayConfirmOrderActivity, platformCoupons!!, platformCouponId) { coupon ->
                    orderInfoBean.platCouponId = coupon.userCouponId!!
                    orderBean.platCouponId = coupon.userCouponId!!
                    apiCheckOrder();
                }).show()
        }
        // Checks run in this order: pricing result present (if not, it prices again), guest name,
        // ID number present and valid, phone present and valid mobile. The first failure shows a
        // toast and stops.
        confirm_btn.clickNoRepeat {
            if (!::orderInfoBean.isInitialized) {
                showToast("订单生成失败，请重试")
                apiCheckOrder()
                return@clickNoRepeat
            }
            if (user_name.text.isEmpty()) {
                showToast("请填写住客姓名")
                return@clickNoRepeat
            }
            val identityNo = et_certificate_number.text.toString()
            if (TextUtils.isEmpty(identityNo)) {
                showToast("请填写真实证件号码")
                return@clickNoRepeat
            }
            if (!CertificateVerifyUtils.isIDNumber(identityNo)) {
                showToast("请输入合法的身份证号码")
                return@clickNoRepeat
            }
            if (user_phone.text.isEmpty()) {
                showToast("请填写联系电话")
                return@clickNoRepeat
            }
            if (!StringUtils.isMobile(user_phone.text.toString())) {
                showToast("请输入正确的手机号")
                return@clickNoRepeat
            }

            showLoading("")
            // The hotel details go onto orderInfoBean, the last pricing result, which is the
            // object submitted. orderBean is left without them.
            orderInfoBean.orderList[0].tradeOrderHotelDto = TradeOrderHotelDto().apply {
                beginTime = this@HomeStayConfirmOrderActivity.startTime
                endTime = this@HomeStayConfirmOrderActivity.endTime
                identityName = user_name.text.toString()
                this.identityNo = identityNo
                mobile = user_phone.text.toString()
            }
            vm.apiSubmitOrder(orderInfoBean)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_stay_confirm_order_activity
    }

    override fun isEventBus(): Boolean = true

    /**
     * Ignores other request codes. The new count is applied to the tag, the label and every goods
     * entry in the request, and both coupon ids are reset to "0" before pricing again.
     */
    override fun onResult(requestCode: Int, num: Int) {
        if (requestCode == GET_CHOOSE_ROOM_NUM) {
            sellCount = num
            tv_hotelNum.tag = num
            tv_hotelNum.text = "${num}间"
            orderBean.orderList?.get(0)?.goodsInfoList?.forEach { goods ->
                goods.sellCount = sellCount
            }
            if (::orderInfoBean.isInitialized) {
                orderInfoBean.orderList[0].storeCouponId = "0"
                orderInfoBean.platCouponId = "0"
            }
            orderBean.orderList?.get(0)?.storeCouponId = "0"
            orderBean.platCouponId = "0"
            apiCheckOrder()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(tag: Map<String, String>) {
    }

    override fun getPageViewName(): String? {
        return null
    }
}
