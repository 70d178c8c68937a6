/*
 * Shows one tab of the user's order list, where each order is split into several adapter rows (a
 * head row, goods rows and a foot row), and handles the actions on those rows. A click on a row
 * records the indices of the order's foot and head rows in fields; the dialogs, ViewModel results
 * and EventBus events that follow all rely on those indices. Paging comes from the refresh layout
 * and goes through OrderViewModel, whose LiveData results either replace or append rows. Once an
 * action succeeds, the matching rows are edited or removed in place instead of reloading the list.
 */
package com.midevan.wsnb.ui.order.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseFragment
import com.midevan.wsnb.databinding.OrderFragmentBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.goods.OrderBusBean
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.entry.pay.PayStatus
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.generated.dialog.SelfGetCodeDiaLog
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.homestay.activity.HomeStayOrderDetailActivity
import com.midevan.wsnb.ui.main.activity.MainActivity
import com.midevan.wsnb.ui.order.activity.MakeSureOrderActivity
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity
import com.midevan.wsnb.ui.order.adapter.MineOrderAdapter
import com.midevan.wsnb.ui.order.mvvm.OrderViewModel
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The tab comes from the arguments written by newInstance. The adapter is created in initView, so
 * any adapter access must happen after that.
 */
class OrderFragment : BaseFragment() {
    private lateinit var bind: OrderFragmentBinding
    /**
     * Decides which orders getOrderList asks for and which name is sent to analytics; it stays ALL
     * when no argument is given.
     */
    private var type = FRAGMENT.ALL//当前页面类型
    /**
     * Page number of the last request: 1 after a refresh, incremented on each load-more.
     */
    private var page = 1
    private val vm by viewModels<OrderViewModel>()//viewModel
    /**
     * Only set by a whole-row click, and only used there to derive headCurrentPos.
     */
    private var currentPos = -1//当前item在列表的索引
    /**
     * Content description of the last child view clicked ("-1" when it has none), reported in the
     * out-of-range analytics event.
     */
    private var lastBottomActionDesc = "-1"//记录点击按钮
    /**
     * -1 means there is no valid head row; every action that edits or deletes rows checks for this
     * before running.
     */
    private var headCurrentPos = -1//当前item头部布局的在列表的索引，用于更新头部数据

    /**
     * Index of the foot row of the selected order; its order ids feed the dialogs, payment and the
     * confirm-receipt result.
     */
    private var footCurrentPos = -1//当前item在的布局在列表的索引，用于更新布局数据
    /**
     * Chooses the ViewModel call that doDialogAction makes once the user confirms.
     */
    private var dialogType = DIALOG_TYPE.CANCEL
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value has to be a FRAGMENT constant name, because valueOf throws
        // IllegalArgumentException on any other non-empty string.
        val currentType = arguments?.getString(TYPE) ?: ""
        if (currentType.isNotEmpty()) {
            type = FRAGMENT.valueOf(currentType)
        }
    }

    /**
     * The confirming action is on the negative button; the positive button only closes the dialog.
     */
    private fun createDialog(title: String) {
        val alert: AlertDialog = AlertDialog.Builder(requireActivity())
            .setMessage(title)
            .setPositiveButton("取消") { _, _ ->
                //取消
            }.setNegativeButton("确定") { _, _ ->
                doDialogAction()
            }.create()
        alert.show()
    }

    /**
     * Needs both indices, since the rows may have changed after the dialog was opened and -1 marks
     * a selection that cannot be trusted.
     */
    private fun doDialogAction() {
        if (footCurrentPos == -1 || headCurrentPos == -1) {
            ToastUtils.showShort("数据有误，请刷新后再试")
            return
        }
        // The order ids come from the foot row because footCurrentPos is the index that is always
        // set on a click.
        val orderId = adapter.data[footCurrentPos].orderId
        val orderCommitId =
            adapter.data[footCurrentPos].orderCommitId
        // Cancel sends orderCommitId, while delete and confirm receipt send orderId; PAY does
        // nothing here.
        when (dialogType) {
            DIALOG_TYPE.CANCEL -> {
                vm.cancelOrder(orderCommitId)
            }
            DIALOG_TYPE.DEL -> {
                vm.delOrder(orderId)
            }
            DIALOG_TYPE.CONFIRM_RECEIPT -> {
                vm.sureReceiving(orderId)
            }
            else -> {

            }
        }
    }

    /**
     * 获取当前页面的状态
     */
    private fun checkCurrentState(): String {
        // PENDING and USE both fall through to the same label.
        return when (type) {
            FRAGMENT.ALL -> "全部"
            FRAGMENT.OBLIGATION -> "待付款"
            FRAGMENT.RECEIVING -> "待收货"
            FRAGMENT.EVALUATED -> "待评价"
            else -> "待使用"
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("订单列表:${checkCurrentState()}")
        // Registering here delivers any sticky OrderBusBean or PayStatus at once, so changes made
        // on other screens are applied when the tab comes back into view.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("订单列表:${checkCurrentState()}")
        // Once unregistered, events posted while the fragment is paused stay pending only if they
        // are sticky.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

    }


    /**
     * Handles an action finished on another screen, such as the detail page, using the tag as a
     * DIALOG_TYPE name and the rows last selected here. An unknown tag changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateItem(order: OrderBusBean) {
        val tag = order.tag
        LogUtils.d("updateItem tag:${tag}")
        when (tag) {
            DIALOG_TYPE.CANCEL.name -> {
                cancelItem()
            }
            DIALOG_TYPE.DEL.name -> {
                delItem()
            }
            DIALOG_TYPE.CONFIRM_RECEIPT.name -> {
                completeOrder()
            }
        }
        // Removing the sticky event stops it from being applied again on the next onResume.
        EventBus.getDefault().removeStickyEvent(order)
    }

    //支付成功
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun paySuccessUpdate(pay: PayStatus) {
        LogUtils.d("paySuccessUpdate:  $pay")
        // Each posted event is applied once across all order tabs; it stays sticky for the cart,
        // which removes it, so a later onResume here does not apply it again to other rows.
        if (pay === handledPay) return
        handledPay = pay
        // A failed payment leaves the rows unchanged.
        if ((pay.isPaySuccessful)) {
            paySuccess()
        }
    }

    private fun finishLoad() {
        bind.mSmartRefreshLayout.finishRefresh()
        bind.mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * 支付
     */
    private fun pay() {
        // With no selection, or an order without an id, no payment screen is opened.
        if (footCurrentPos == -1) return
        val data = adapter.data[footCurrentPos]
        if (data.orderId == null) return
        val orderIds = arrayListOf<String>()
        orderIds.add(data.orderId ?: "")
        // When the merged amount differs from this order's amount, the orderId is added to the
        // list again and the merged amount is charged. Example: paymet 30 and mergePayment 50 give
        // two entries and an amount of 50.
        if (data.mergePayment != data.paymet) {
            orderIds.add(data.orderId ?: "")
        }
        // orderType 2 maps to HOTEL, 3 to GROUP and every other value to NORMAL.
        PayChooseActivity.pay(
            requireContext(),
            if (data.mergePayment != data.paymet) data.mergePayment else data.paymet.toDouble(),
            orderIds,
            data.orderCommitId,
            if (data.orderType == 2) OrderType.HOTEL else if (data.orderType == 3) OrderType.GROUP else OrderType.NORMAL
        )
    }


    /**
     * 弹出提示框告知是多订单
     */
    private fun showMultiOrderTip() {
        // Pressing confirm continues to pay(), which charges the merged amount.
        AlertDialog.Builder(requireActivity()).setMessage("当前订单为组合订单，需要组合支付")
            .setNegativeButton("确定") { _, _ ->
                pay()
            }.setPositiveButton("取消") { _, _ ->
                //取消
            }.create().show()
    }

    private fun initRecyclerView() {
        bind.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The adapter has to exist before setMultiItemAdapter and the click listeners are
        // attached.
        adapter = MineOrderAdapter()
        val emptyView: View = LayoutInflater.from(requireActivity())
            .inflate(R.layout.status_layout_empty, null)
        emptyView.findViewById<TextView>(R.id.subMsg).text =
            "您还未在平台上选购商品，新人有专享哟 不要错过，赶紧下单"
        (emptyView.findViewById<View>(R.id.tv_empty_btn) as TextView).setOnClickListener { _: View? ->
            startActivity(MainActivity::class.java, Bundle().apply {
                putInt("home", 1)
            })
            requireActivity().finish()
        }
        emptyView.findViewById<TextView>(R.id.tv_empty_btn).visibility = View.VISIBLE
        bind.recyclerView.setMultiItemAdapter(adapter, emptyView, vm)
        adapter.setOnItemClickListener { adapter, _, position ->
            LogUtils.d("dddd  setOnItemClickListener  ")
            val data = adapter.data[position] as OrderListBean.Records.OrderBean
            currentPos = position
            // Foot and head indices are worked out from the row's showLayouts and childPos.
            // Example: position 5, showLayouts 3 and childPos 1 give foot 3-1+5=7 and head 7-3-1=3.
            footCurrentPos = data.showLayouts - data.childPos + position
            headCurrentPos = if (data.showLayouts <= 0) -1 else footCurrentPos - data.showLayouts - 1
            // Order types 1 and 3 open OrderDetailActivity, type 2 opens the homestay detail, and
            // any other type does nothing.
            when (data.orderType) {
                1 -> OrderDetailActivity.goActivity(requireActivity(), data.orderId, "")
                2 -> HomeStayOrderDetailActivity.goHomeStayOrderInfo(
                    requireActivity(),
                    data.orderId, false
                )
                3 -> OrderDetailActivity.goActivity(requireActivity(), data.orderId, "")
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= adapter.data.size) {
                ToastUtils.showShort("角标越界，将自动刷新")
                adapter.notifyDataSetChanged()
                val event = mutableMapOf<String, Any>()
                event["currentState"] = checkCurrentState()
                event["position"] = position
                event["dataSize"] = adapter.data.size
                event["viewText"] = view.contentDescription?.toString() ?: "-1"
                event["lastAction"] = lastBottomActionDesc
                MobclickAgent.onEventObject(requireContext(), "orderListChildClickError", event)
                return@setOnItemChildClickListener
            }
            lastBottomActionDesc = view.contentDescription?.toString() ?: "-1"
            val data = adapter.data[position] as OrderListBean.Records.OrderBean
            footCurrentPos = position
            // A child click treats the clicked row as the foot row. Example: position 7 with
            // showLayouts 2 gives head 7-2-1=4; when showLayouts is 0 or less, head is -1 and all
            // row edits are blocked.
            headCurrentPos =
                if (data.showLayouts <= 0) -1 else footCurrentPos - data.showLayouts - 1
            // Dialog actions take effect only when the user confirms, while navigation and
            // ViewModel requests start right away.
            when (view.id) {
                R.id.tv_cancle -> {
                    this.dialogType = DIALOG_TYPE.CANCEL
                    createDialog("确定要取消当前订单")
                }
                R.id.tv_pay -> {
                    // When the two amounts differ the order belongs to a combined payment, so a
                    // notice is shown before pay() runs.
                    if (data.paymet != data.mergePayment) {
                        showMultiOrderTip()
                    } else {
                        pay()
                    }
                }
                R.id.tv_del -> {
                    this.dialogType = DIALOG_TYPE.DEL
                    createDialog("确定要删除当前订单")
                }
                R.id.tv_inputEvalute -> {
                    val url = "/goods/comments/submit?orderId=${data.orderId}"
                    val title = "填写评价"
                    AgentWebActivity.openPath(
                        requireContext(),
                        url,
                        "$title"
                    )
                }
                R.id.tv_invitePerson -> {
                    // Stops with a toast when teamGoodsId, which the URL sends, is null.
                    if (data.teamGoodsId == null) {
                        ToastUtils.showShort("商品ID为null")
                        return@setOnItemChildClickListener
                    }
                    AgentWebActivity.openPath(
                        requireActivity(),
                        "/groupDetail?fromPath=order&teamId=${data.teamId}&orderId=${data.orderId}&goodsId=${data.teamGoodsId}&projectCode=3100&userId=${UserInfoManager.getInstance().userId}",
                        "邀请好友拼团"
                    )
                }
                R.id.tv_shouhuo -> {
                    this.dialogType = DIALOG_TYPE.CONFIRM_RECEIPT
                    createDialog("是否确认商品完成签收？")
                }
                R.id.tv_code -> {
                    vm.getErCode(data.orderId)
                }
                R.id.tv_shouhou -> {
                    AgentWebActivity.openPath(
                        requireContext(),
                        "/homestayAfterSaleAdd?orderId=${data.orderId}",
                        "售后申请"
                    )
                }
                R.id.tv_bugAgain -> {
                    AnalysisUtils.setLevel4Analysis("1001")
                    // Buy-again for a homestay order (type 2) opens the goods page for the first
                    // goods entry, and stops if there is none. Other types rebuild the goods by
                    // store and go to order confirmation.
                    if (data.orderType == 2) {
                        //民宿需要取商品ID
                        val id = data.tradeOrderGoodsVoList?.firstOrNull()?.goodsId ?: return@setOnItemChildClickListener
                        goodsInfoRoute(context ?: return@setOnItemChildClickListener,  id, "2")
                    } else {
                        //其他订单合并商品后跳转确认订单
                        val goods = ShoppingCarListBean.mergeGoodsToDiffStore2(data.tradeOrderGoodsVoList)
                        MakeSureOrderActivity.start(requireContext(), goods)
                    }
                }
                R.id.tv_remind -> {
                    vm.remindPending(data.orderId)
                }
                R.id.tv_showLogistics -> {
                    AgentWebActivity.openPath(
                        requireContext(),
                        "/logistics/state?orderId=${data.orderId}",
                        "查看物流"
                    )
                }
                R.id.rl_order_head -> {
                    StoreMainActivity.go(requireContext(), data.storeId)
                }
            }
        }
    }

    override fun initView() {
        bind = OrderFragmentBinding.bind(contentView)
        initRecyclerView()
        // A refresh resets page to 1 so the next result replaces the rows. A load-more moves to
        // the next page so the result is appended.
        bind.mSmartRefreshLayout.init({
            page = 1
            vm.getOrderList(type, page)
        }, {
            page = page.plus(1)
            vm.getOrderList(type, page)
        })
        // Blocks touches on the list while it refreshes, so rows and their stored indices cannot
        // change in the middle.
        bind.mSmartRefreshLayout.setDisableContentWhenRefresh(true)
    }


    override fun initData() {
        // Asks for the first page; the observer below renders it when it arrives.
        vm.getOrderList(type, page)
        vm.orderList.observe(this) {
            LogUtils.d("initData")
            // A result of fewer than 10 orders, or none at all, is taken as the last page and
            // switches off load-more.
            if (it.isNullOrEmpty() || it.size < 10) {
                bind.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // A null result only redraws the rows already shown.
            if (it == null) adapter.notifyDataSetChanged()
            else {
                val orderList: List<OrderListBean.Records.OrderBean> =
                    OrderListBean.splitGoodsOrder(it.toMutableList())
                // page decides whether the flattened rows replace the list or are added to it, so
                // it must be set before the request is made.
                if (page == 1) {
                    adapter.setNewInstance(orderList.toMutableList())
                } else  adapter.addData(orderList)
            }
            finishLoad()
        }
        vm.loadingStatus.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        vm.cancelOrderStatus.observe(this) {
            if (it) cancelItem()
        }
        vm.delOrderStatus.observe(this) {
            if (it) delItem()
        }
        vm.sureReceiving.observe(this) {
            if (it) {
                //跳转详情页面
                val bean = adapter.data[footCurrentPos]
                OrderDetailActivity.go(requireActivity(), bean.orderId)
                completeOrder()
            }
        }
        vm.erCode.observe(this) {
            if (it != null) {
                SelfGetCodeDiaLog.showSelfGetCode(
                    requireContext(),
                    it.verCode,
                    it.verCodeUrl,
                    "您的核销码"
                )
            }

        }

    }


    /**
     * 完成订单
     */
    private fun completeOrder() {
        if (footCurrentPos != -1 && headCurrentPos != -1) {
            // On the ALL tab a received order stays in the list; on any other tab its rows are
            // removed.
            if (type != FRAGMENT.ALL) delItem()
        }
    }

    /**
     * 删除订单
     */
    private fun delItem() {
        if (footCurrentPos != -1 && headCurrentPos != -1) {
            // Rows are removed from foot down to head, so each removal leaves lower indices
            // unchanged. Example: foot 7 and head 4 remove rows 7, 6, 5 and 4.
            for (i in footCurrentPos downTo headCurrentPos) {
                adapter.removeAt(i)
            }
        }
    }

    /**
     * 取消订单
     */
    private fun cancelItem() {
        // Cancelling sets status "8" on the head and foot rows and limits the foot row to the
        // delete and repeat-order buttons.
        if (footCurrentPos != -1 && headCurrentPos != -1) {
            adapter.data[headCurrentPos].orderStatus = "8"
            adapter.data[footCurrentPos].apply {
                orderStatus = "8"
                btns = "delete,order_repeat"
            }
            // The payloads let the adapter rebind only the affected parts of these rows instead of
            // the whole row.
            adapter.notifyItemChanged(footCurrentPos, "cancelItemFoot")
            adapter.notifyItemChanged(headCurrentPos, "cancelItemHead")
        }
    }

    /**
     * 支付后更新界面
     */
    private fun paySuccess() {
        if (footCurrentPos != -1 && headCurrentPos != -1) {
            // The order type of the head row chooses the new status and buttons: type 1 gets "4"
            // with remind, type 2 gets "5" with code, and other types keep their values but are
            // still redrawn.
            when (adapter.data[headCurrentPos].orderType) {
                1 -> {
                    adapter.data[headCurrentPos].orderStatus =
                        "4"
                    adapter.data[footCurrentPos].apply {
                        this.orderStatus = "4"
                        this.btns = "remind"
                    }
                }
                2 -> {
                    adapter.data[headCurrentPos].orderStatus =
                        "5"
                    adapter.data[footCurrentPos].apply {
                        this.orderStatus = "5"
                        this.btns = "code"
                    }
                }
            }
            adapter.notifyItemChanged(footCurrentPos, "cancelItemFoot")
            adapter.notifyItemChanged(headCurrentPos, "cancelItemHead")
        }
    }


    companion object {
        /** The last PayStatus instance applied by any OrderFragment (identity, not equals). */
        private var handledPay: PayStatus? = null

        /**
         * This key carries the FRAGMENT name from newInstance to onCreate.
         */
        const val TYPE = "TYPE"
        @JvmStatic
        fun newInstance(type: FRAGMENT): OrderFragment {
            return OrderFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type.name)
                }
            }
        }
    }

    /**
     * Returns false; this fragment registers itself with EventBus in onResume and unregisters in
     * onPause.
     */
    override fun isEventBus(): Boolean {
        return false
    }

    /**
     * Assigned in initRecyclerView; any access before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MineOrderAdapter
    override fun getLayoutId(): Int {
        return R.layout.order_fragment
    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun getPageViewName(): String {
        return ""
    }

    /**
     * Constant names are passed as strings through the fragment arguments and read back with
     * valueOf.
     */
    enum class FRAGMENT {
        ALL,//全部
        OBLIGATION,//待付款
        PENDING,
        RECEIVING,//待收货
        EVALUATED,//待评价
        USE,
    }

    /**
     * Names are compared against OrderBusBean.tag in updateItem. PAY has no branch in either
     * updateItem or doDialogAction.
     */
    enum class DIALOG_TYPE {
        DEL,
        CANCEL,
        CONFIRM_RECEIPT,
        PAY
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        // Results are only passed up to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
