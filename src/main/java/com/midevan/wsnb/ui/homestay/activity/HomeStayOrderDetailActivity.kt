/*
 * Shows one homestay order: the activity reads an order id and a pay-fail flag from its intent,
 * asks OrderViewModel for the order detail, and fills the stay, store and order sections when the
 * orderDetail LiveData emits. orderDetailData keeps the latest result, and every click handler
 * reads it, so those handlers expect a load to have succeeded first. The bottom button row is
 * rebuilt from the server's frontButtonList on every load, and each button code maps to a
 * view-model call or another screen. For unpaid orders, timeCounter drives a countdown, and when
 * it reaches zero the detail is reloaded.
 */
package com.midevan.wsnb.ui.homestay.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.MapUtil
import com.midevan.common.utils.StringUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.HomeStayOrderdetailActivityBinding
import com.midevan.wsnb.entry.goods.OrderBusBean
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.generated.dialog.SelfGetCodeDiaLog
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.homestay.dialog.MapSelectDialog
import com.midevan.wsnb.ui.homestay.dialog.showContactDialog
import com.midevan.wsnb.ui.homestay.dialog.showOfficialDialog
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity
import com.midevan.wsnb.ui.order.data.OrderDetailBean
import com.midevan.wsnb.ui.order.data.TradeOrderHotelDto
import com.midevan.wsnb.ui.order.mvvm.OrderViewModel
import com.midevan.wsnb.ui.order.widget.MoneyDetailDialog
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.leaf.library.StatusBarUtil
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 民宿订单详情
 */
class HomeStayOrderDetailActivity : BaseMVVMActivity<OrderViewModel>() {

    companion object {
        /**
         * JvmStatic exposes this as a plain static method to Java callers. The bundle keys
         * "order_id" and "fromPayFail" must match the keys initData reads back.
         */
        @JvmStatic
        fun goHomeStayOrderInfo(context: Context, orderID: String?, fromPayFail: Boolean) {
            val intent = Intent(context, HomeStayOrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("order_id", orderID)
            bundle.putBoolean("fromPayFail", fromPayFail)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Binds to the already set contentView instead of inflating a new layout, so the views are the
     * ones from getLayoutId; the lazy delegate binds on first access.
     */
    private val bind by lazy { HomeStayOrderdetailActivityBinding.bind(contentView) }
    private var fromPayFail = false
    private var orderId: String? = null
    /**
     * Stays null until the first non-null orderDetail emission; later errors do not clear it, so
     * the previous order stays cached.
     */
    private var orderDetailData: OrderDetailBean? = null
    /**
     * Copied from the first goods entry in setStoreInfo; map navigation uses it as the destination
     * text.
     */
    private var adr: String? = ""

    override fun getLayoutId(): Int = R.layout.home_stay_orderdetail_activity

    override fun getPageViewName(): String? = null

    override fun isShowTitleBar(): Boolean = false

    /**
     * The status layout starts in LOADING, and the scroll view is the data view it swaps in once
     * registerObserver shows DATA.
     */
    override fun initView() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.F5F5F5))
        bind.statusLayout.apply {
            bindDataView(bind.scrollView)
            showStatus(StatusLayout.Status.LOADING)
        }
        bind.toolbar.setNavigationOnClickListener { finish() }
        setOnClickView()
    }

    /**
     * Without extras, orderId stays null and is still passed to getOrderDetail. The pay-fail
     * reminder opens right away and does not wait for the load result.
     */
    override fun initData() {
        val extras = intent.extras
        extras?.apply {
            orderId = getString("order_id")
            fromPayFail = getBoolean("fromPayFail", false)
        }
        vm!!.getOrderDetail(orderId)
        if (fromPayFail) showPopup()
    }

    /**
     * The cancel text and cancel action are null and the confirm action is empty, so this dialog
     * only informs; it uses the custom pop_confirm_like_ios layout.
     */
    private fun showPopup() {
        XPopup.Builder(this)
                .asConfirm(
                        "提示",
                        "请您在30分钟内完成支付，未支付将自动取消该订单，请尽快完成支付！",
                        null,
                        "确定",
                        {},
                        null,
                        true,
                        R.layout.pop_confirm_like_ios
                )
                .show()
    }

    override fun registerObserver() {

        vm!!.run {
            orderDetail.observe(this@HomeStayOrderDetailActivity) {
                // A null detail switches to the error view and skips rendering.
                if (it == null) {
                    bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                    return@observe
                }
                bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                orderDetailData = it
                // orderDetailData must be assigned before setStoreInfo and setOrderInfo, because
                // both read the field rather than the lambda argument.
                setStayInfo(it.tradeOrderHotelVo)
                setStoreInfo()
                setOrderInfo()
            }

            // After a successful cancel, the detail is reloaded so the status and buttons refresh.
            // The event is posted sticky, so a subscriber that registers later still receives the
            // CANCEL name.
            cancelOrderStatus.observe(this@HomeStayOrderDetailActivity) {
                if (it) {
                    vm!!.getOrderDetail(orderId)
                    val bus = OrderBusBean(OrderDetailActivity.DIALOG_TYPE.CANCEL.name)
                    EventBus.getDefault().postSticky(bus)
                }
            }

            // RESULT_OK lets a caller that started this screen for a result know that the order is
            // gone.
            delOrderStatus.observe(this@HomeStayOrderDetailActivity) {
                if (it) {
                    showToast("删除成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // Emits the remaining seconds to pay; setOrderInfo starts it through getOrderTime.
            timeCounter.observe(this@HomeStayOrderDetailActivity) {
                changeTimer(it)
            }

            erCode.observe(this@HomeStayOrderDetailActivity) {
                // Closes the loading shown by the "code" button before the verification-code
                // dialog opens with the third and fourth components of the result.
                dismissLoading()

                SelfGetCodeDiaLog.showSelfGetCode(
                        this@HomeStayOrderDetailActivity, it.component3(), it.component4(), "您的核销码")
            }
        }
    }


    /**
     * Shows check-in and check-out as date plus weekday and the night count from getDayCount. If
     * hotelDto is null, the stay section keeps its previous text.
     */
    private fun setStayInfo(hotelDto: TradeOrderHotelDto?) {
        hotelDto?.let {
            bind.hotelDetailLiveDate.text =
                    "${DateTimeUtils.longToStrs(it.beginTime)} ${DateTimeUtils.getDayofWeek(it.beginTime!!)} - ${DateTimeUtils.longToStrs(it.endTime)} ${DateTimeUtils.getDayofWeek(it.endTime!!)}"
            bind.hotelDetailLiveDay.text = "共${DateTimeUtils.getDayCount(it.beginTime!!, it.endTime!!)}晚"
            bind.hotelDetailGuestName.text = it.identityName
            bind.hotelDetailGuestPhone.text = it.mobile
        }
    }

    /**
     * Only the first goods entry is displayed, and its address is also kept in adr for navigation.
     */
    private fun setStoreInfo() {
        orderDetailData?.let {
            bind.tvStoreName.text = it.tradeOrderVo.storeName
            GlideUtils.loadRadius(
                    bind.imgHotelDetailGoodsImg,
                    it.tradeOrderGoodsVoList[0].goodsImage,
                    3
            )
            bind.tvHotelDetailGoodsName.text = it.tradeOrderGoodsVoList[0].goodsName
            adr = it.tradeOrderGoodsVoList[0].goodsAddress
            bind.tvHotelDetailGoodsLocation.text = adr
            bind.tvHotelDetailGoodsSpec.text = it.tradeOrderGoodsVoList[0].goodsAttr
            bind.tvHotelDetailGoodsPrice.text = "¥${it.tradeOrderGoodsVoList[0].sellPrice}"
        }
    }

    private fun setOrderInfo() {
        orderDetailData!!.let {
            // Only status "1" shows the close-time label and timer and asks the view model for the
            // remaining time, which feeds changeTimer. Every other status hides both.
            if (it.tradeOrderVo.orderStatus == "1") {
                bind.tvOrderCloseTime.visibility = View.VISIBLE
                bind.tvTime.visibility = View.VISIBLE
                vm!!.getOrderTime(orderId)
            } else {
                bind.tvOrderCloseTime.visibility = View.GONE
                bind.tvTime.visibility = View.GONE
            }

            //实际支付金额
            FontTypeFactory.getNormalPrice("${it.tradeOrderVo.paymet}", bind.tvPayPrice)

            // The collapsing toolbar title is the status text from OrderListBean.getOrderStatus,
            // not a fixed string.
            bind.CollapsingLayout.title = OrderListBean.getOrderStatus(it.tradeOrderVo.orderStatus)

            bind.tvOrderSn.text = it.tradeOrderVo.orderNo
            bind.tvOrderCrateTime.text =
                    DateTimeUtils.longToStr2(it.tradeOrderVo.createTime!!.toLong())

            // Each optional row below (accept time, pay time, pay type, deal number) is hidden
            // when its value is null or empty, so reloads reset rows that no longer apply.
            if (it.tradeOrderVo.acceptTime != null) {
                bind.llOrderAcceptTime.visibility = View.VISIBLE
                bind.tvOrderAcceptTime.text =
                        DateTimeUtils.longToStr2(it.tradeOrderVo.acceptTime!!.toLong())
            } else
                bind.llOrderAcceptTime.visibility = View.GONE


            if (it.tradeOrderVo.paySendTime != null) {
                bind.llOrderPayTime.visibility = View.VISIBLE
                bind.tvOrderPayTime.text =
                        DateTimeUtils.longToStr2(it.tradeOrderVo.paySendTime!!.toLong())
            } else
                bind.llOrderPayTime.visibility = View.GONE

            if (StringUtils.isEmpty(it.tradeOrderVo.payName))
                bind.llOrderPayType.visibility = View.GONE
            else {
                bind.llOrderPayType.visibility = View.VISIBLE
                bind.tvOrderPayType.text = it.tradeOrderVo.payName
            }


            if (StringUtils.isEmpty(it.tradeOrderVo.payNo))
                bind.llOrderDealNo.visibility = View.GONE
            else {
                bind.llOrderDealNo.visibility = View.VISIBLE
                bind.tvOrderDealNo.text = it.tradeOrderVo.payNo
            }

            // Views are removed in both branches, so reloads after a cancel or an expired timer do
            // not stack duplicate buttons.
            val buttons = it.frontButtonList
            if (buttons == null || buttons.isEmpty()) {
                bind.linearBut.visibility = View.GONE
                bind.linearBut.removeAllViews()
            } else {
                bind.linearBut.removeAllViews()
                bind.linearBut.visibility = View.VISIBLE
                for (but in buttons) {
                    bind.linearBut.addView(getBottomBut(but))
                }
            }
        }

    }


    /**
     * Builds one TextView per server button, labelled with the server's name except for "code" and
     * "evaluate", which set their own text. An unknown code yields a plain TextView with no
     * background and no click action.
     */
    private fun getBottomBut(but: OrderListBean.Records.BottomBtns): View {
        val tvView = TextView(this)
        val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        // An 8dp left margin spaces the buttons in the horizontal row.
        params.leftMargin = DisplayUtils.dip2px(this, 8.0f)
        tvView.layoutParams = params
        tvView.textSize = 14.0f
        tvView.gravity = Gravity.CENTER
        tvView.text = but.name
        when (but.code) {
            "cancel" -> {
                textViewBg(false, tvView)
                tvView.clickNoRepeat {
                    XPopup.Builder(this)
                            .asConfirm("提示", "真的要抛弃我吗？") {
                                // Cancelling uses the order's orderCommitId, not orderId; success
                                // arrives through cancelOrderStatus.
                                vm!!.cancelOrder(orderDetailData!!.tradeOrderVo.orderCommitId)
                            }
                            .show()
                }
            }

            "delete" -> {
                textViewBg(false, tvView)
                tvView.clickNoRepeat {
                    XPopup.Builder(this)
                            .asConfirm("提示", "是否要删除订单吗？") { vm!!.delOrder(orderId) }
                            .show()
                }
            }

            "refund" -> {
                textViewBg(false, tvView)
                tvView.clickNoRepeat {
                    AgentWebActivity.openPath(
                            this,
                            "/homestayAfterSaleAdd?orderId=${orderId}",
                            "售后申请"
                    )
                }
            }

            "repeat" -> {
                textViewBg(false, tvView)
                tvView.clickNoRepeat {
                    // If the list, its first item or goodsId is null, the null-aware chain skips
                    // navigation.
                    orderDetailData?.tradeOrderGoodsVoList?.firstOrNull()
                            ?.goodsId?.let { id -> goodsInfoRoute(this, id, "2") }
                }
            }

            "pay" -> {
                // The id list is built once when the button is created and holds just this order's
                // id.
                val ids = ArrayList<String?>().apply {
                    add(orderId)
                }

                // Only the pay button gets the filled style; every other code uses the outlined
                // style.
                textViewBg(true, tvView)
                tvView.clickNoRepeat {
                    PayChooseActivity.pay(
                            this,
                            orderDetailData!!.tradeOrderVo.paymet,
                            ids,
                            orderDetailData!!.tradeOrderVo.orderCommitId,
                            OrderType.HOTEL
                    )
                }
            }

            "code" -> {
                tvView.text = "核销"
                textViewBg(false, tvView)
                tvView.clickNoRepeat {
                    // This loading indicator is dismissed in the erCode observer.
                    showLoading()
                    vm!!.getErCode(orderId)
                }
            }

            "evaluate" -> {
                tvView.text = "填写评价"
                textViewBg(false, tvView)
                tvView.clickNoRepeat {
                    AgentWebActivity.openPath(
                            this,
                            "/goods/comments/submit?orderId=${orderId}",
                            "填写评价"
                    )
                }
            }

        }
        return tvView
    }

    /**
     * true gives a red filled background with white text for the primary action; false gives an
     * outlined background with dark text.
     */
    private fun textViewBg(bl: Boolean, tvView: TextView) {
        if (bl) {
            tvView.setBackgroundResource(R.drawable.default_red_button)
            tvView.setTextColor(resources.getColor(R.color.white))
        } else {
            tvView.setBackgroundResource(R.drawable.goods_detail_stroke_white_raudis_18dp)
            tvView.setTextColor(resources.getColor(R.color.defaultBlackColor))
        }
    }


    /**
     * Pads 0 to 9 with a leading zero, for example 7 becomes "07" and 12 stays "12".
     */
    private fun twoDigits(value: Long): String = if (value < 10) "0$value" else "$value"

    /**
     * A total of zero or less reloads the detail, so the server's new status replaces the
     * countdown. For 3725 seconds: h=1, m=2, s=5, giving "01:02:05". For 125 seconds: h=0, giving
     * "02:05".
     */
    private fun changeTimer(total: Long) {
        if (total <= 0) {
            vm!!.getOrderDetail(orderId)
            return
        }
        bind.tvToolsTitle.text = ("待付款")
        val s = total % 60
        val m = total % 3600 / 60
        val h = total / 3600

        if (h == 0L) {
            bind.tvTime.text = "${twoDigits(m)}:${twoDigits(s)}"
        } else {
            bind.tvTime.text = "${twoDigits(h)}:${twoDigits(m)}:${twoDigits(s)}"
        }
    }


    /**
     * These handlers are set in initView before any data arrives, and each reads orderDetailData
     * with !! when tapped.
     */
    private fun setOnClickView() {
        //查看详细金额
        bind.llPayPrice.clickNoRepeat {
            XPopup.Builder(this)
                    .asCustom(MoneyDetailDialog(this, orderDetailData!!))
                    .show()
        }

        //官方联系
        bind.llKf.clickNoRepeat {
            showOfficialDialog(
                    orderId!!,
                    orderDetailData!!.tradeOrderGoodsVoList[0].goodsName!!,
                    "${orderDetailData!!.tradeOrderVo.paymet}",
                    orderDetailData!!.tradeOrderGoodsVoList[0].goodsImage!!,
                    orderDetailData!!.tradeOrderVo.orderNo!!,
                    orderDetailData!!.tradeOrderVo.supplierId!!,
                    orderDetailData!!.tradeOrderVo.orderStatus!!,
                    orderDetailData!!.tradeOrderVo.createTime!!
            )
        }

        bind.imContact.clickNoRepeat {
            showContactDialog(
                    "联系商家",
                    "取消",
                    orderDetailData!!.tradeOrderVo.supplierMobile,
                    orderDetailData!!.tradeOrderVo.imIdentifier,
                    orderDetailData!!.tradeOrderVo.storeName
            )
        }

        //复制订单号
        bind.tvOrderSnCopy.clickNoRepeat {
            // Copies the order number that setOrderInfo wrote into tvOrderSn.
            AppUtils.copyContentToClipBoard(this, bind.tvOrderSn.text.toString())
            showToast("订单号已复制")
        }

        //导航
        bind.tvHotelDetailOpenMap.clickNoRepeat {
            // The picker opens only when at least one of the three supported map apps is
            // installed. The chosen option is matched by substring, and every branch passes zero
            // coordinates with adr as the destination.
            if (MapUtil.isGdMapInstalled()
                    || MapUtil.isBaiduMapInstalled() || MapUtil.isTencentMapInstalled()
            ) {
                MapSelectDialog.show(this) {
                    when {
                        it.contains("baidu") -> {
                            MapUtil.openBaiDuNavi(this, 0.0, 0.0, "", 0.0, 0.0, adr)
                        }

                        it.contains("gaode") -> {
                            MapUtil.openGaoDeNavi(this, 0.0, 0.0, "", 0.0, 0.0, adr)
                        }

                        it.contains("tencent") -> {
                            MapUtil.openTencentMap(this, 0.0, 0.0, "", 0.0, 0.0, adr)
                        }
                    }
                }
            } else {
                ToastUtil.toastShortMessage("请先下载地图导航类APP")
            }
        }

        //跳转商品详情
        bind.tvHotelDetailGoodsDetail.clickNoRepeat {
            // Opens goods detail with the same "2" argument that the repeat button uses.
            goodsInfoRoute(this, orderDetailData!!.tradeOrderGoodsVoList[0].goodsId!!, "2")
        }
    }


}
