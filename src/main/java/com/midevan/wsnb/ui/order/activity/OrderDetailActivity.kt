/*
 * Shows one order's details and lets the user act on it. The order id from the launching intent
 * goes to OrderViewModel, and when its orderDetail LiveData emits, the observer fills the header,
 * the receiver or pickup block, the price lines, the group-buy strip, the logistics row, the goods
 * list and the bottom buttons. The emitted tradeOrderVo is kept in mainInfoBean, which the click
 * handlers, the pay flow and the confirm dialog all read, so those handlers do nothing useful
 * before the first detail arrives. Bottom buttons are children of llBtn found by tag. Confirmed
 * actions set dialogType first and then run through createDialog and doDialogAction, and later
 * view-model results rewrite the buttons and post sticky OrderBusBean events.
 */
package com.midevan.wsnb.ui.order.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.bar.TitleBar
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.OrderDetailActivityBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.goods.OrderBusBean
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.entry.pay.PayStatus
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.generated.dialog.SelfGetCodeDiaLog
import com.midevan.wsnb.ui.homestay.dialog.showContactDialog
import com.midevan.wsnb.ui.homestay.dialog.showOfficialDialog
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity
import com.midevan.wsnb.ui.order.adapter.MineOrderDetailAdapter
import com.midevan.wsnb.ui.order.data.OrderDetailBean
import com.midevan.wsnb.ui.order.mvvm.OrderViewModel
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.leaf.library.StatusBarUtil
import com.lorneza.library.statuslayout.StatusLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

class OrderDetailActivity : BaseActivity() {
    companion object {
        const val ORDER_ID = "orderId"

        /**
         * Stores the order id under ORDER_ID and the supplier id under "suppliers_id";
         * setStartIntent reads back only ORDER_ID, and a null order_id is stored as given.
         */
        @JvmStatic
        fun go(context: Context, order_id: String?, suppliers_id: String? = null) {
            val bundle = Bundle()
            bundle.putString(ORDER_ID, order_id)
            bundle.putString("suppliers_id", suppliers_id)
            val intent = Intent(context, OrderDetailActivity::class.java).apply { putExtras(bundle) }
            context.startActivity(intent)
        }
        /**
         * Builds the same extras as go but needs a ComponentActivity and has no default for
         * suppliers_id.
         */
        @JvmStatic
        fun goActivity(context: ComponentActivity, order_id: String?, suppliers_id: String?) {
            val bundle = Bundle()
            bundle.putString(ORDER_ID, order_id)
            bundle.putString("suppliers_id", suppliers_id)
            val intent = Intent(context, OrderDetailActivity::class.java).apply { putExtras(bundle) }
            context.startActivity(intent)
        }
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * paySuccess only receives PayStatus events while this activity is registered with EventBus,
     * and this flag is what the base class is given for that.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * On a successful payment this swaps the bottom buttons locally without reloading the detail,
     * and nothing changes while mainInfoBean is still null. shippingType 3, the same value for
     * which initBaseInfo leaves out the postage, gets only the button tagged "code", which tvCode
     * uses to request the verification code. Other types get only "remind". Because each list
     * holds a single entry, showBottomMenu hides every other button. The auto-cancel countdown is
     * stopped and its label hidden, so closeOrder cannot cancel the paid order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(pay: PayStatus) {
        if (pay.isPaySuccessful) {
            mainInfoBean?.let {
                vm.cancelTimer()
                bind.tvOrderCloseTime.visibility = GONE
                if (it.shippingType == 3) {
                    OrderListBean.getOrderStatus("5")
                    val btns = OrderListBean.Records.BottomBtns()
                    btns.code = "code"
                    btns.name = "核销码"
                    showBottomMenu(mutableListOf(btns))
                } else {
                    OrderListBean.getOrderStatus("4")
                    val btns = OrderListBean.Records.BottomBtns()
                    btns.code = "remind"
                    btns.name = "提醒发货"
                    showBottomMenu(mutableListOf(btns))
                }
            }
        }
    }


    private lateinit var bind: OrderDetailActivityBinding
    private val vm: OrderViewModel by viewModels()
    /**
     * Two fixed decimals with at least one integer digit, so 5 becomes "5.00" and 0.5 becomes
     * "0.50".
     */
    private val decimalFormat = DecimalFormat("#0.00")

    private lateinit var adapter: MineOrderDetailAdapter

    /**
     * Set by setGrouyBuyInfo once joinCount equals groupCount; showGroupDetail then appends the
     * orderId to the group page path.
     */
    private var isPintuanSuccess: Boolean = false

    private var teamId: String? = null
    private var orderId: String? = null
    private var orderCommitId: String? = null
    /**
     * Latest tradeOrderVo from the detail observer; it is null until then, and each handler that
     * needs order data checks it first.
     */
    private var mainInfoBean: OrderListBean.Records.OrderMainInfo? = null
    var mPayType: String? = null

    /**
     * bind must be assigned before initView and initData, because both do nothing while it is
     * uninitialized; setStartIntent runs last so the observers exist before the first request goes
     * out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = OrderDetailActivityBinding.bind(contentView)
        initView()
        initData()
        setStartIntent(intent)
    }

    /**
     * A new intent reuses this instance and reloads with the new order id, and the observers
     * registered in onCreate stay attached.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setStartIntent(intent)
    }

    /**
     * Only ORDER_ID is read; a missing extra leaves orderId null, and that null is still passed to
     * getOrderDetail.
     */
    private fun setStartIntent(intent: Intent?) {
        orderId = intent?.getStringExtra(ORDER_ID)
        LogUtils.d("setStartIntent:  :  $orderId")
        vm.getOrderDetail(orderId)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_detail_activity
    }

    /**
     * Records which confirmation is open, so the shared dialog's confirm button knows which
     * request to send.
     */
    enum class DIALOG_TYPE {
        DEL, CANCEL, CONFIRM_RECEIPT
    }

    private var dialogType: DIALOG_TYPE = DIALOG_TYPE.CANCEL

    /**
     * First adapter row with itemType 1, set by the detail observer; the group page and the
     * service dialog read its goods fields.
     */
    private var firstGoods: OrderListBean.Records.OrderBean? = null
    /**
     * Hands the order to PayChooseActivity. When mergePayment differs from paymet, the
     * mergePayment amount is passed and ids holds the orderId twice; otherwise paymet is passed
     * with a single id. For example, mergePayment 30.0 with paymet 10.0 passes 30.0. orderType 2
     * maps to HOTEL, 3 to GROUP and anything else to NORMAL.
     */
    private fun pay() {
        val orderBean = mainInfoBean
        if (orderBean == null) {
            ToastUtils.showShort("当前订单有误,请刷新后再试")
            return
        }
        // A null orderId returns with no toast, unlike the null-order case above.
        if (orderBean.orderId == null) {
            return
        }
        val ids = ArrayList<String>()
        ids.add(orderBean.orderId ?: "")
        if (orderBean.mergePayment != orderBean.paymet) {
            ids.add(orderBean.orderId ?: "")
        }
        PayChooseActivity.pay(
            this,
            if (orderBean.mergePayment != orderBean.paymet) orderBean.mergePayment else orderBean.paymet,
            ids,
            orderBean.orderCommitId,
            when (orderBean.orderType) {
                2 -> OrderType.HOTEL
                3 -> OrderType.GROUP
                else -> OrderType.NORMAL
            }
        )
    }

    /**
     * Reached from tvPay for combined orders. Only the button labelled as confirm, placed in the
     * negative slot as in createDialog, continues into pay(); the other button only closes the
     * dialog.
     */
    private fun showMultiOrderTip() {
        AlertDialog.Builder(this)
            .setMessage("当前订单为组合订单，需要组合支付")
            .setNegativeButton(
                "确定"
            ) { dialog, which -> pay() }.setPositiveButton(
                "取消"
            ) { dialog, which ->
            }.create().show()
    }

    /**
     * Runs from the confirm button of createDialog. Cancel sends orderCommitId, while delete and
     * receipt send orderId. The screen reacts when cancelOrderStatus, delOrderStatus or
     * sureReceiving emit, as observed in initData.
     */
    private fun doDialogAction() {
        val orderBean = mainInfoBean
        if (orderBean == null) {
            ToastUtils.showShort("订单信息有误,请重新刷新后再试")
            return
        }
        val orderId = orderBean.orderId
        val commitId = orderBean.orderCommitId
        when (dialogType) {
            DIALOG_TYPE.CANCEL -> {
                vm.cancelOrder(commitId)
            }
            DIALOG_TYPE.DEL -> {
                vm.delOrder(orderId)
            }
            DIALOG_TYPE.CONFIRM_RECEIPT -> {
                vm.sureReceiving(mainInfoBean?.orderId)
            }
            else -> {
            }
        }
    }

    override fun initView() {
        // The base class may call this before onCreate has bound the layout
        if (this::bind.isInitialized) {
            bind.toolbar.setNavigationOnClickListener { v: View? -> finish() }
            // The status layout wraps the scroll content and starts in LOADING; the detail
            // observer later switches it to DATA or ERROR.
            bind.statusLayout?.run {
                bindDataView(bind.scrollViewContent)
                showStatus(StatusLayout.Status.LOADING)
            }
            StatusBarUtil.setColor(this, resources.getColor(R.color.F5F5F5))
            initRecyclerView()
            initBottomMenuListener()
            bind.tvOrderSnCopy.setOnClickListener { copyOderNo() }
            bind.tvOrderSn.setOnClickListener { copyOderNo() }
            bind.llPintuan.setOnClickListener { showGroupDetail() }
            // Opens the contact dialog with the store's mobile, IM identifier and name; before the
            // detail arrives mainInfoBean is null and a tap does nothing.
            bind.imContact.clickNoRepeat {
                mainInfoBean?.apply {
                    showContactDialog(
                        phone = supplierMobile,
                        identifier = imIdentifier,
                        storeName = storeName
                    )
                }
            }

            // Opens the same web logistics page as tvShowLogistics in the bottom bar, keyed by the
            // loaded order's id.
            bind.tvOrderDetailShowLogistics.setOnClickListener {
                AgentWebActivity.openPath(
                    this,
                    "/logistics/state?orderId=${mainInfoBean?.orderId}",
                    "查看物流"
                )
            }
            // Passes the intent's order id, the first goods row's name and image, and several
            // order fields to the official service dialog, with each value asserted non-null with
            // !!.
            bind.llKf.setOnClickListener {
                mainInfoBean?.apply {
                    showOfficialDialog(
                        this@OrderDetailActivity.orderId!!,
                        firstGoods!!.goodsName!!,
                        paymet.toString(),
                        firstGoods!!.goodsImage!!,
                        orderNo!!,
                        supplierId!!,
                        orderStatus!!,
                        createTime!!
                    )
                }
            }
        }
    }

    /**
     * Wires every button in llBtn once; which buttons are visible is decided by showBottomMenu and
     * the result observers, not here.
     */
    private fun initBottomMenuListener() {
        bind.tvCancle.setOnClickListener {
            dialogType = DIALOG_TYPE.CANCEL
            createDialog("确定要取消当前订单")
        }

        // Combined orders, where mergePayment differs from paymet, go through a confirmation tip
        // before pay(); single orders pay directly.
        bind.tvPay.setOnClickListener {
            val orderBean = mainInfoBean
            if (orderBean == null) {
                ToastUtils.showShort(
                    "当前订单有误，请刷新后再试"
                )
                return@setOnClickListener
            }
            if (orderBean.mergePayment != orderBean.paymet) {
                // 说明是组合订单
                showMultiOrderTip()
                return@setOnClickListener
            }
            pay()
        }
        // Uses the activity's orderId, the value read from the intent, not the one in
        // mainInfoBean.
        bind.tvRemind.setOnClickListener {
            vm.remindPending(orderId)
        }
        bind.tvDel.setOnClickListener {
            dialogType = DIALOG_TYPE.DEL
            createDialog("确定要删除当前订单")
        }
        // Regroups the current adapter rows by store with mergeGoodsToDiffStore2 and opens the
        // order confirmation screen with that list.
        bind.tvAddCart.setOnClickListener {
            AnalysisUtils.setLevel4Analysis("1001")
            val list = ShoppingCarListBean.mergeGoodsToDiffStore2(adapter.data)
            MakeSureOrderActivity.start(this, list)
        }
        bind.tvShowLogistics.setOnClickListener {
            AgentWebActivity.openPath(
                this, "/logistics/state?orderId=${mainInfoBean?.orderId}", "查看物流"
            )
        }
        bind.tvInvitePerson.setOnClickListener {
            // 邀请好友
            showGroupDetail()
        }
        bind.tvInputEvalute.setOnClickListener {
            // 填写评价
            AgentWebActivity.openPath(
                this, "/goods/comments/submit?orderId=${mainInfoBean?.orderId}", "填写评价"
            )
        }
        // Inside apply, orderId resolves to mainInfoBean's own orderId rather than the activity
        // field. Since apply returns its non-null receiver, the toast after ?: runs only when
        // mainInfoBean is null. The code is shown by the erCode observer.
        bind.tvCode.setOnClickListener {
            mainInfoBean?.apply {
                vm.getErCode(orderId)
            } ?: ToastUtils.showShort("订单信息有误，请刷新后再试")
        }
        bind.tvShouhuo.setOnClickListener {
            dialogType = DIALOG_TYPE.CONFIRM_RECEIPT
            createDialog("是否确认商品完成签收？")
        }
    }

    /**
     * Builds the web group-detail path from teamId, the first goods id and the current user id,
     * adding orderId only after the group is complete. For example, teamId "t1" and goodsId "g1"
     * before completion give
     * /groupDetail?fromPath=order&teamId=t1&goodsId=g1&projectCode=3100&userId=….
     */
    private fun showGroupDetail() {

        if (firstGoods?.goodsId == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("商品ID为null")
            return
        }
        AgentWebActivity.openPath(
            this,
            "/groupDetail?fromPath=order&teamId=${teamId}&goodsId=${firstGoods?.goodsId}${
                if (isPintuanSuccess) "&orderId=$orderId" else ""
            }&projectCode=3100&userId=${UserInfoManager.getInstance().userId}",
            "邀请好友拼团"
        )
    }

    /**
     * Copies the same order number that tvOrderSn shows, and returns quietly when no detail is
     * loaded.
     */
    private fun copyOderNo() {
        val order = mainInfoBean
        order ?: return
        AppUtils.copyContentToClipBoard(this, order.orderNo)
    }


    private fun initRecyclerView() {
        bind.recyclerView.layoutManager = LinearLayoutManager(this)
        bind.recyclerView.isNestedScrollingEnabled = false
        adapter = MineOrderDetailAdapter()
        bind.recyclerView.adapter = adapter
        // Each child click casts the row to OrderBean, so these child ids must appear only in rows
        // of that type.
        adapter.setOnItemChildClickListener { sAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = adapter.data[position] as OrderListBean.Records.OrderBean
            when (view.id) {
                R.id.ll_Store -> {
                    StoreMainActivity.go(this, bean.storeId)
                }
                R.id.ll_item -> {
                    FarmGoodsDetailActivity.go(this, bean.goodsId, bean.goodsImage, bean.goodsName, bean.sellPrice)
                }
                // refundStatus 0 opens a new after-sale request, and any other value opens the
                // existing refund by refundId. refundType is "1" for orderStatus "1" to "4" and
                // "2" otherwise, so status "3" gives refundType=1 and status "5" gives 2.
                R.id.tv_after_sale -> {
                    if (bean.refundStatus == 0) {
                        AgentWebActivity.openPath(
                            this,
                            "/aftersale?type=add&orderId=${bean.orderId}&payment=${bean.payment}" +
                                    "&subOrderId=${bean.subOrderId}&refundType=${
                                        if ((bean.orderStatus == "4" || bean.orderStatus == "3" || bean.orderStatus == "2" || bean.orderStatus == "1")) "1" else "2"
                                    }",
                            "售后申请"
                        )
                    } else {
                        AgentWebActivity.openPath(
                            this,
                            "/afterdetail?refundId=${bean.refundId}",
                            "售后申请"
                        )
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int -> }
    }

    private var contentBasePaddingBottom: Int? = null

    /**
     * Waits for the next layout of llBottom, then adds its measured height to llContent's original
     * bottom padding so the content ends with room for the bar. For example, a 56px bar and 16px
     * padding give 72px. It runs after each detail emission.
     */
    private fun computedScrollViewContent() {
        bind.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = bind.llBottom.measuredHeight
                val basePadding = contentBasePaddingBottom
                    ?: bind.llContent.paddingBottom.also { contentBasePaddingBottom = it }
                bind.llContent.setPadding(
                    bind.llContent.paddingLeft, bind.llContent.paddingTop, bind.llContent.paddingRight, height + basePadding
                )
                // Removing the listener here stops later layout passes from adding the height
                // again for the same call.
                bind.llBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Callers set dialogType before calling. Only the button labelled as confirm, placed in the
     * negative slot, calls doDialogAction; the other only dismisses.
     */
    private fun createDialog(title: String) {
        AlertDialog.Builder(this).setMessage(title)
            .setPositiveButton(
                "取消"
            ) { dialog, which ->
            }.setNegativeButton(
                "确定"
            ) { dialog, which -> doDialogAction() }.create().show()
    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    /**
     * Formats the remaining seconds, padding each part to two digits and dropping the hour part
     * when it is zero. For 3725 this gives hour 1, minute 2, second 5, shown as 01时02分05秒; for 125
     * it shows 02分05秒. At zero or below the label hides and closeOrder runs.
     */
    private fun changeTimer(total: Long) {
        if (total <= 0) { // 倒计时结束
            bind.tvOrderCloseTime.visibility = GONE
            closeOrder()
        } else {
            bind.tvOrderCloseTime.visibility = VISIBLE
            val hour = total / 60 / 60
            val minute = total % 3600 / 60
            val second = total % 60
            if (hour == 0L) {
                bind.tvOrderCloseTime.text = "剩 ${if (minute < 10) "0$minute" else minute}分${if (second < 10) "0$second" else second}秒订单将自动取消"
            } else {
                bind.tvOrderCloseTime.text = "剩 ${if (hour < 10) "0$hour" else hour}时${if (minute < 10) "0$minute" else minute}分${if (second < 10) "0$second" else second}秒订单将自动取消"
            }
        }
    }

    /**
     * Cancels only an order still in status "1", sending orderCommitId just as the cancel button
     * does.
     */
    private fun closeOrder() {
        if (mainInfoBean?.orderStatus == "1") {
            vm.cancelOrder(orderCommitId)
        }
    }

    /**
     * The view model's timer is cancelled before the base class teardown runs.
     */
    override fun onDestroy() {
        vm.cancelTimer()
        super.onDestroy()
    }

    override fun initData() {
        // The base class may call this before onCreate has bound the layout
        if (this::bind.isInitialized) {
            // Each emission refreshes the whole screen. A null value shows the ERROR status;
            // otherwise the observer stores tradeOrderVo, the commit id and the team id, then
            // fills each section.
            vm.orderDetail.observe(this) { orderDetailBean ->
                if (orderDetailBean != null) {
                    bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                    mainInfoBean = orderDetailBean.tradeOrderVo
                    orderCommitId = orderDetailBean.tradeOrderVo?.orderCommitId
                    teamId = orderDetailBean.goodsJoinGroupDto?.teamId
                    orderDetailBean.goodsJoinGroupDto?.apply {
                        setGrouyBuyInfo(this)
                    }
                    initBaseInfo()
                    // Only status "1" requests a countdown with getOrderTime, whose timeCounter
                    // values go to changeTimer; any other status cancels the timer.
                    if (mainInfoBean?.orderStatus == "1") {
                        vm.getOrderTime(orderId)
                    }
                    if (mainInfoBean?.orderStatus == "1") {
                    } else {
                        vm.cancelTimer()
                    }
                    initLogisticsInfo(orderDetailBean.queryTrackResp)
                    // splitGoodsOrderDetail flattens the detail into adapter rows, and firstGoods
                    // takes the first of them with itemType 1.
                    OrderListBean.splitGoodsOrderDetail(orderDetailBean).apply {
                        firstGoods = this.filter { lei-> lei.itemType == 1 }[0]
                        adapter.setNewInstance(this.toMutableList())
                    }
                    // The server's frontButtonList decides the visible buttons, and the content is
                    // then padded for the bar's height.
                    showBottomMenu(orderDetailBean.frontButtonList)
                    computedScrollViewContent()
                } else {
                    bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                }
            }
            vm.delOrderStatus.observe(this) {
                // The event is posted sticky, so a subscriber that registers later still receives
                // the deletion, and then the screen closes.
                EventBus.getDefault().postSticky(OrderBusBean(DIALOG_TYPE.DEL.name))
                finish()
            }
            vm.timeCounter.observe(this) { changeTimer(it) }
            vm.erCode.observe(this) { base ->
                base?.apply {
                    SelfGetCodeDiaLog.showSelfGetCode(
                        this@OrderDetailActivity,
                        base.verCode,
                        base.verCodeUrl,
                        "您的核销码"
                    )
                }
            }
            // On a successful cancel the header shows status "8", only the delete and add-to-cart
            // buttons stay visible (matched by tag), the countdown hides and the timer stops.
            vm.cancelOrderStatus.observe(this) {
                if (it) {
                    bind.CollapsingLayout.title = OrderListBean.getOrderStatus("8")
                    for (i in bind.llBtn.children) {
                        i.visibility = if ((i.tag == bind.tvDel.tag) || (i.tag == bind.tvAddCart.tag)) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    }
                    bind.tvOrderCloseTime.visibility = GONE
                    vm.cancelTimer()
                    EventBus.getDefault().postSticky(OrderBusBean(DIALOG_TYPE.CANCEL.name))
                }
            }
            // After receipt is confirmed the header shows status "4" and only the logistics and
            // evaluation buttons stay visible, matched by tag.
            vm.sureReceiving.observe(this) {
                if (it) {
                    bind.CollapsingLayout.title = OrderListBean.getOrderStatus("4")
                    for (i in bind.llBtn.children) {
                        i.visibility =
                            if ((i.tag == bind.tvShowLogistics.tag) || (i.tag == bind.tvInputEvalute.tag)) VISIBLE else GONE
                    }
                    EventBus.getDefault().postSticky(OrderBusBean(DIALOG_TYPE.CONFIRM_RECEIPT.name))
                }
            }
            vm.loadingStatus.observe(this) { isShow ->
                changeLoading(isShow)
            }
        }
    }

    /**
     * Shows the logistics row only when tracking data exists, with the first track entry's context
     * trimmed, or empty text when it is absent. Null tracking changes nothing here.
     */
    private fun initLogisticsInfo(logisticsBean: OrderDetailBean.QueryTrackResp?) {
        if (logisticsBean != null) {
            bind.llOrderDetailLogistics.visibility = VISIBLE
            bind.tvOrderDetailLogisticsState.text = OrderDetailBean.getLogisticsState(logisticsBean.state)
            bind.tvLogisticsContent.text =
                if((logisticsBean.data?.get(0)?.context==null)){
                    ""
                }else{
                     logisticsBean.data?.get(0)?.context?.trim()?.toString()
                }

        }
    }

    /**
     * Hides every child of llBtn, then shows each one whose tag equals a button code, skipping
     * codes with no matching view. A null or empty list hides the whole bar. For example, codes
     * ["remind", "x"] show only the view tagged "remind".
     */
    private fun showBottomMenu(btns: List<OrderListBean.Records.BottomBtns>?) {
        val count = bind.llBtn.childCount
        for (i in 0 until count) {
            bind.llBtn.getChildAt(i).visibility = GONE
        }
        if (btns == null || btns.isEmpty()) {
            bind.llBtn.visibility = GONE
            return
        }
        bind.llBtn.visibility = VISIBLE
        for (btn in btns) {
            val code = btn.code
            val view = bind.llBtn.findViewWithTag<View?>(code)
            if (view == null) {
                continue
            }
            view.visibility = VISIBLE
        }
    }

    private fun initBaseInfo() {
        val info = mainInfoBean ?: return
        bind.CollapsingLayout.title = OrderListBean.getOrderStatus(info.orderStatus)
        // With goodsPickInfo present, the block shows the pickup store's phone, address and pickup
        // times joined by commas; otherwise it shows the receiver's name, phone and address.
        info.goodsPickInfo?.let {
            bind.infoMark.text = "自提门店信息"
            bind.tvReceiptName.text = "联系电话: ${it.mobile}"
            bind.tvPickUptime.visibility = VISIBLE
            bind.tvPickUptime.text = "提货时间: ${it.pickTimeList?.joinToString(",")}"
            bind.tvReceiptAddress.text = it.address
        } ?: kotlin.run {
            bind.infoMark.text = "收货人信息"
            bind.tvReceiptName.text = "${info.receiverName} ${info.mobile}"
            bind.tvReceiptAddress.text = info.address
        }
        FontTypeFactory.getNormalPrice(decimalFormat.format(info.totalAmount), bind.tvGoodsTotalPrice)
        // The pay tips show only for status "1", listing the total, the discount and the amount
        // still due.
        bind.llPayTips.visibility = if (info.orderStatus == "1") VISIBLE else GONE
        if (info.orderStatus == "1") {
            bind.llPayTipTotalPrice.text = "总价:¥${decimalFormat.format(info.totalAmount)};优惠金额:¥${decimalFormat.format(info.discountTotal)}"
            bind.llPayTipPayMet.text = "¥${decimalFormat.format(info.paymet)}"
        }
        // The freight line shows the logistics type name and, for any shippingType other than 3, a
        // space followed by the free-shipping label when postFee is 0 or less, or the formatted
        // fee otherwise.
        SpannableHelper.bind(bind.freightPrice).add(OrderListBean.getLogisticsType(info.shippingType))
            .setTextColor(resources.getColor(R.color.color_8A8E8C)).setTextSize(14).apply {
                if (info.shippingType != 3) {
                add(" ")
                    .add(if (info.postFee <= 0.0) "包邮" else FontTypeFactory.getPriceText(
                        decimalFormat.format(info.postFee),
                        resources.getColor(R.color.defaultBlackColor),
                        16f, 16f
                    ))
                }
            }.show()
        bind.llActivityPrice.visibility = if (info.promFee <= 0.0) GONE else VISIBLE
        bind.tvActivityPrice.text = "-" + FontTypeFactory.getPriceText(
            decimalFormat.format(info.promFee), resources.getColor(R.color.FE3300), 16f, 16f
        )
        // The coupon row shows when discountTotal, read as 0 when null, is positive. Its amount is
        // discountFee plus couponFee, so 3 + 2 shows -¥5.00.
        bind.llCoupon.visibility = if ((info.discountTotal ?: 0.0) > 0) VISIBLE else GONE
        bind.tvYouhuiQuan.text = "-¥${decimalFormat.format(info.discountFee + info.couponFee)}"
        bind.tvGoodsRemark.text = info.buyerMomo.let { value -> if (value.isNullOrEmpty()) "暂无" else value }
        bind.tvOrderSn.text = info.orderNo
        // A null createTime is formatted as 0.
        bind.tvOrderCrateTime.text = DateTimeUtils.longToStr2(info.createTime?.toLong() ?: 0L)
        bind.tvOrderPayType.text = info.payName
        bind.llPayWay.visibility = if ((info.payName.isNullOrEmpty())) GONE else VISIBLE
    }

    /**
     * Marks the group state. A group of 5 with 3 joined shows "5人团,还差2人" plus the in-progress
     * label, while equal counts show success and set isPintuanSuccess.
     */
    private fun setGrouyBuyInfo(data: OrderListBean.Records.GoodsJoinGroupInfo) {
        bind.llPintuan.visibility = VISIBLE
        SpannableHelper.bind(bind.tvGroupCount).add("${data.groupCount}人团")
            .setTextColor(resources.getColor(R.color.color_8A8E8C)).apply {
            if (data.groupCount != data.joinCount) {
                bind.tvStatePintuan.text = "拼团中..."
                add(",").setTextColor(resources.getColor(R.color.color_8A8E8C))
                add("还差" + (data.groupCount - data.joinCount) + "人")
                    .setTextColor(resources.getColor(R.color.FE3300))
            } else {
                bind.tvStatePintuan.text = "拼团成功"
                isPintuanSuccess = true
            }
        }.show()
        // Old avatars are cleared first, so repeated detail emissions do not stack them.
        bind.llGroupAvatar.removeAllViews()
        // Avatars are 24dp circles; every one after the first gets a -4dp start margin so the row
        // overlaps.
        for ((i, info) in data.tradeGroupTeamMemberDtoList!!.withIndex()) {
            bind.llGroupAvatar.addView(ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DisplayUtils.dp2px(this@OrderDetailActivity, 24f),
                    DisplayUtils.dp2px(this@OrderDetailActivity, 24f)
                ).apply {
                    if (i != 0) marginStart = DisplayUtils.dp2px(this@OrderDetailActivity, -4f)
                }
                GlideUtils.loadCircle(this, info.userHeadPic)
            })
        }

    }

    override fun getPageViewName(): String {
        return "订单详情"
    }
}
