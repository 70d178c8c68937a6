/*
 * Drives the order confirmation screen: it reads the cart groups passed in the launching intent,
 * loads the default address and sends the assembled order to the view model for checking. Each
 * check result is split into list rows and shown with the payable total. User choices are kept in
 * fields and maps: address, per-store pickup point, shipping type, and store and platform coupons.
 * After most choices createOrderResultBean rebuilds the order and it is checked again, so prices
 * follow the selections. Submitting sends the same assembly with isConfirmOrder set, and the
 * returned order ids go to the payment chooser or the success page, depending on the last checked
 * total.
 */
package com.midevan.wsnb.ui.order.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.MakeSureOrderActivityBinding
import com.midevan.wsnb.entry.goods.CheckAddressBean
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.entry.pay.PayStatus
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.mine.activity.MineAddressActivity
import com.midevan.wsnb.ui.order.adapter.MakeSureOrderAdapter
import com.midevan.wsnb.ui.order.data.CheckOrderConfirmInfo
import com.midevan.wsnb.ui.order.dialog.ChangePickUpAddressDialog
import com.midevan.wsnb.ui.order.dialog.CouponChooseDialog
import com.midevan.wsnb.ui.order.mvvm.CheckOrderViewModel
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

/**
 * 确认订单
 */
class MakeSureOrderActivity : BaseActivity() {
    /**
     * Set in onCreate from contentView before initView and initData run; both of those check
     * isInitialized and do nothing if it is not set.
     */
    private lateinit var bind: MakeSureOrderActivityBinding
    private lateinit var makeSureOrderAdapter: MakeSureOrderAdapter
    private val vm by viewModels<CheckOrderViewModel>()

    /**
     * Current delivery address, sent as tradeUserAddressDto on every check; null shows the
     * no-address view and blocks submission unless pickup is active.
     */
    private var userAddress: MineAddressBean? = null

    /**
     * Overwritten from every check result in setData, so it follows the platform coupon the server
     * applied, not only the user's pick.
     */
    internal var platformCouponId = ""

    // 用户所有的商户优惠券数据，初始化时以 key、value对应 storeId、userCouponId
    internal val storeCouponIdMap by lazy { LinkedHashMap<String, String>() }

    /**
     * Adapter position of the last clicked row. setCheckedPeiSonType, getStoreCoupon and the
     * pickup result all read the row here, so they depend on a click having set it first.
     */
    private var currentPos = -1
    /**
     * True after a pickup point is chosen or when the first itemType 1 row of the latest check has
     * shipping type "3"; it decides whether submission needs a delivery address or a pickup
     * address.
     */
    private var isPickUp=false

    // 已选自提点 id，key 为 storeId
    private val pickUpIdMap by lazy { LinkedHashMap<String, String>() }
    /**
     * Position returned by the pickup picker, handed back to it on the next open.
     */
    private var pickUpPos = -1
    /**
     * Text of the last chosen pickup address; one value is shared by all stores and is passed into
     * changeSplitData.
     */
    private var pickUpAddress = ""
    /**
     * Reused request for every shipping-type query: region codes come from the current address,
     * goods fields from the clicked row.
     */
    private val getPeiSongTypeBean by lazy { CheckAddressBean() }
    /**
     * Position of the row whose ziTiGoods counts the goods in this group set to pickup; taken from
     * the clicked row's footerPos.
     */
    private var footPos = -1
    /**
     * Order count of the submitted batch, 1 when orderList is null.
     */
    private var orderNum = 0
    private val decimalFormatPrice = DecimalFormat("#0.00")
    /**
     * Taken from the first goods of the first cart group and passed into every merge.
     */
    private var groupId: String? = null
    private var teamId: String? = null
    override fun getPageViewName(): String {
        return "确认订单"
    }

    override fun getLayoutId(): Int {
        return R.layout.make_sure_order_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = MakeSureOrderActivityBinding.bind(contentView)
        bind.statusBar.setLoadingView(R.layout.loading_layout)
        LogUtils.d("sssscode  : " + AnalysisUtils.getAnalysisCode())
        initView()
        initData()
    }

    override fun initView() {
        mTitleBar.setTitle("确认订单")
        mTitleBar.setBackgroundColor(resources.getColor(R.color.F5F5F5))
        if (::bind.isInitialized) {
            makeSureOrderAdapter = MakeSureOrderAdapter()
            bind.goodsList.adapter = makeSureOrderAdapter
            bind.goodsList.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
            initListener()
            initAdapterItemClick()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapterItemClick() {
        // The position is stored before any branch because dialogs and activity results come back
        // later and must find the same row.
        makeSureOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPos = position
            val peiSongBean = makeSureOrderAdapter.data[currentPos]
            when (view.id) {
                R.id.fl_store_reducedPrice -> { //选择店铺优惠券
                    var couponId: String? = null
                    // The store's current coupon, if any, is passed so the chooser opens with it
                    // selected.
                    peiSongBean.storeId?.let { couponId = storeCouponIdMap[it] }
                    getStoreCoupon(true, couponId)
                }
                R.id.fl_zitiLayout -> {
                    peiSongBean.storeId?.let {
                        // The result lands in the GET_PICK_UP_ADDRESS branch of onActivityResult;
                        // the store's previous pickup id and pickUpPos preselect the picker.
                        PickUpActivity.getPickUpAddress(peiSongBean.storeId, pickUpIdMap[it], pickUpPos, GET_PICK_UP_ADDRESS, this@MakeSureOrderActivity)
                    }
                }

                R.id.ll_choosePeiSong -> { //选择配送方式
                    getPeiSongTypeBean.goodsCount = peiSongBean.sellCount
                    getPeiSongTypeBean.goodsId = peiSongBean.goodsId
                    getPeiSongTypeBean.skuId = peiSongBean.skuId
                    footPos = peiSongBean.footerPos
                    // The answer comes back through vm.peiSongType, observed in initData, which
                    // opens the shipping-type dialog.
                    vm.getCheckPeiSongType(getPeiSongTypeBean)
                }
                R.id.ll_storeName -> {
                    StoreMainActivity.go(this,peiSongBean.storeId)
                }
            }
        }
    }

    /**
     * Shows the shipping types returned for the clicked goods; the choice comes back through
     * setCheckedPeiSonType.
     */
    private fun showPeiSongTypeDialog(list: MutableList<Int>) {
        XPopup.Builder(this)
            .asCustom(ChangePickUpAddressDialog(this,list))
            .show()
    }

    /**
     * Sets the shipping type of the row at currentPos and keeps the group's pickup counter in
     * step. Example: ziTiGoods 2 becomes 3 for id "3" and 1 for any other id; 0 stays 0 because
     * the counter is floored. The order is then checked again.
     */
    fun setCheckedPeiSonType(id: String) {
        val bean = makeSureOrderAdapter.data[currentPos]
        // 3：自提
        bean.shippingType = id
        var totalGoods = 0
        if (footPos != -1) {
            totalGoods = makeSureOrderAdapter.data[footPos].ziTiGoods
            if (id == "3") {
                totalGoods++
            } else {
                totalGoods--
                if (totalGoods < 0) totalGoods = 0
            }
            makeSureOrderAdapter.data[footPos].ziTiGoods = totalGoods
        }
        checkOrderInfo()
    }


    private fun initListener() {
        bind.tvChangeLocation.setOnClickListener {
            MineAddressActivity.start(this, GET_LOCATION)
        }
        // Validation depends on isPickUp: a delivery address without pickup, a non-empty pickup
        // address with it. If the merge returns null, nothing is sent.
        bind.orderCommit.setOnClickListener {
            if(!isPickUp){
                if(userAddress==null){
                    ToastUtils.showShort("请选择收货地址")
                    return@setOnClickListener
                }
            }else{
                if(pickUpAddress.isEmpty()){
                    ToastUtils.showShort("请选择自提地址")
                    return@setOnClickListener
                }
            }
            val orderBase = createOrderResultBean(isConfirmOrder = true)
            orderBase?.let {
                orderNum = orderBase.orderList?.size ?: 1
                vm.confirmOrder(orderBase)
            }
        }
        bind.platformCouponLayout.setOnClickListener {
            getPlatformCoupon(true, platformCouponId)
        }
        bind.tvNoAddress.setOnClickListener {
            MineAddressActivity.start(this, GET_LOCATION)
        }
    }

    // 校验订单信息；未传列表时按当前页面数据重新组装
    @SuppressLint("NotifyDataSetChanged")
    private fun checkOrderInfo(orderData: MutableList<ShoppingCarListBean>? = null) {
        // With orderData, the raw cart groups from the intent are sent as they are, which is how
        // the first check runs before any row exists. Without it, the order is rebuilt from the
        // adapter rows and current choices.
        if (orderData != null) {
            val order = OrderBase()
            order.orderList = orderData
            order.tradeUserAddressDto = userAddress
            vm.apiCheckOrderInfo(order)
        } else {
            vm.apiCheckOrderInfo(createOrderResultBean())
        }
    }

    override fun initData() {
        if (::bind.isInitialized) {
            // A null result switches the status layout to the error view; otherwise the rows are
            // replaced through setData.
            vm.checkOrderInfoResult.observe(this) {
                if (it == null) {
                    bind.statusBar.showStatus(StatusLayout.Status.ERROR)
                } else {
                    bind.statusBar.showStatus(StatusLayout.Status.DATA)
                    setData(it)
                }
            }
            bind.statusBar.bindDataView(bind.llContainer)
            bind.statusBar.showStatus(StatusLayout.Status.LOADING)
            val localData = intent.getParcelableArrayListExtra<ShoppingCarListBean>("data")

            // The extra must be present; an empty list shows a toast and closes the screen before
            // any observer depends on it.
            if (localData!!.isEmpty()) {
                ToastUtils.showShort("数据加载异常")
                finish()
                return
            }
            groupId = localData[0].goodsInfoList?.get(0)?.groupId
            teamId = localData[0].goodsInfoList?.get(0)?.teamId
            // An empty or null list means no shipping type for the current region, so the user is
            // asked to change the address.
            vm.peiSongType.observe(this) {
                if (it != null && it.isNotEmpty()) {
                    showPeiSongTypeDialog(it.toMutableList())
                } else {
                    ToastUtils.showShort("当前区域无法配送，请更换地址")
                }
            }
            vm.getDefaultAddress()
            // The first returned address is used as the default, or none if the list is empty.
            // Each emission re-sends the raw intent data, so the first check always waits for this
            // answer.
            vm.userAddressList.observe(this) {
                val addressBean = if (it!=null && it.isNotEmpty()) it[0] else null
                showUserAddress(addressBean)
                checkOrderInfo(localData)

            }
            /******************************** 下单结果的监听 ***************************/
            vm.orderId.observe(this) {
                it?.let {
                    // totalPrice is the last checked mergePayment. Example: 0.0 opens the success
                    // page, 12.5 opens PayChooseActivity with 12.5. Either way a sticky
                    // PayStatus(true) is posted and the screen closes.
                    if (totalPrice <= 0.0) {
                        PaySuccessActivity.start(this, it.orderIdList, OrderType.NORMAL)
                    } else {
                        PayChooseActivity.pay(this, totalPrice, it.orderIdList, it.orderCommitId, OrderType.NORMAL)
                    }
                    EventBus.getDefault().postSticky(PayStatus(true))
                    finish()
                }
            }

            vm.loadingStatus.observe(this) {
                changeLoading(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getPlatformCoupon(isClick: Boolean = false, sPlatformCouponId: String? = null) {
        // Type 1 is passed for platform coupons, while getStoreCoupon passes 2. With isClick false
        // the list is fetched but no dialog opens. A pick stores userCouponId and checks again.
        val s = createOrderResultBean()
        if (s != null) {
            vm.getEnableCouponList(s, 1) {
                if (it != null) {
                    if (isClick) {
                        XPopup.Builder(this)
                            .asCustom(CouponChooseDialog(this, it, sPlatformCouponId) { couponVo ->
                                platformCouponId = couponVo.userCouponId ?: ""
                                checkOrderInfo()
                            })
                            .show()
                    }
                } else {
                    ToastUtils.showShort("获取优惠券失败，请刷新后再试")
                }
            }
        } else {
            ToastUtils.showShort("信息有误，请刷新后再试")
        }

    }

    /**
     * 下单时需要使用到的订单数据
     */
    private fun createOrderResultBean(skipPosStore: String? = null, isConfirmOrder: Boolean = false): OrderBase? {
        // Merges pickup ids, store coupons and the current rows; a null merge gives null, which
        // callers answer with a toast or by skipping the request. skipPosStore is the store id
        // passed by getStoreCoupon.
        val bean = CheckOrderConfirmInfo.mergeToAll(pickUpIdMap, storeCouponIdMap, makeSureOrderAdapter.data, skipPosStore, isConfirmOrder,groupId,teamId) ?: return null
        return OrderBase(
            orderList = bean.list,
            tradeUserAddressDto = userAddress,
            platCouponId = platformCouponId,
            pickUpAddressMap = bean.pickUpAddress,
            orderRemarkMap = bean.orderRemark
        )
    }

    /**
     * @param couponId 当前商户已选中的优惠券 id
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getStoreCoupon(isClick: Boolean = false, couponId: String? = null) {
        // The store comes from the row at currentPos, so this runs only after a row click.
        val storeId = makeSureOrderAdapter.data[currentPos].storeId
        if (storeId == null) {
            ToastUtils.showShort("信息有误，请重新再试")
            return
        }
        val s = createOrderResultBean(storeId)
        if (s != null) {
            vm.getEnableCouponList(s, 2) {
                if (it != null) {
                    if (isClick) {
                        XPopup.Builder(this)
                            .asCustom(CouponChooseDialog(this, it, couponId) { couponVo ->
                                storeCouponIdMap[storeId] = couponVo.userCouponId ?: ""
                                // 重新获取信息
                                checkOrderInfo()
                            })
                            .show()
                    }
                } else {
                    ToastUtils.showShort("获取优惠券失败，请刷新后再试")
                }
            }
        } else {
            ToastUtils.showShort("信息有误，请重新再试")
        }
    }

    private var totalPrice = 0.0
    /**
     * Rebuilds the list from a check result; the first itemType 1 row sets isPickUp, and the
     * totals and coupon text are refreshed before the rows are replaced.
     */
    private fun setData(data: OrderBase) {
        /**
         * 将订单数据拆分为列表展示用的数据
         */
        val splitData = CheckOrderConfirmInfo.changeSplitData(data, pickUpAddress)
        val listFilter = splitData.filter { it.itemType == 1 }
        if (listFilter.isNotEmpty()) {
            isPickUp = listFilter[0].shippingType == "3"
        }
        // Kept for the order-result observer, which picks the payment route from it.
        totalPrice = data.mergePayment
        platformCouponId = data.platCouponId ?: ""
        // storeCouponIdMap is passed to the view model with each result before the rows are
        // replaced.
        vm.getConfirmOrderCouponId(storeCouponIdMap, data)
        if (data.mergePayment <= 0.0) {
            bind.amountPrice.setText("¥0.00")
        } else {
            // Example: 12.5 shows as "12.50" and 3 as "3.00"; zero or negative totals show the
            // fixed ¥0.00 text instead.
            val priceAmount = DecimalFormat("#0.00").format(data.mergePayment)
            bind.amountPrice.setText(
                FontTypeFactory.getPriceText(
                    priceAmount,
                    resources.getColor(R.color.FE3300),
                    12f,
                    16f
                )
            )
        }
        // Example: a fee of 5 shows "-¥5.00" in red; 0 shows the no-coupon text in grey.
        bind.tvCoupon.text =
            if (data.platCouponFee > 0.0) "-¥${decimalFormatPrice.format(data.platCouponFee)}" else "暂无可用优惠券"
        bind.tvCoupon.setTextColor(
            if (data.platCouponFee > 0.0) resources.getColor(R.color.FE3300) else resources.getColor(
                R.color.color_8A8E8C
            )
        )
        bind.amountPrice.typeface = FontTypeFactory.getFontType(FontTypeFactory.FONT.RED_PRICE)
        // All rows are replaced, so currentPos and footPos point into the new list after this
        // call.
        makeSureOrderAdapter.setNewInstance(splitData.toMutableList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are handled; cancelled pickers leave every choice
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Region codes are copied, and then showUserAddress copies them again if the
                // address is non-null. A null result clears the address. The order is checked
                // again and pickup mode is turned off.
                GET_LOCATION -> {
                    val mineAddressBean = data.getParcelableExtra<MineAddressBean>("result")
                    mineAddressBean?.let {
                        getPeiSongTypeBean.cityCode = it.cityCode
                        getPeiSongTypeBean.districtCode = it.districtCode
                        getPeiSongTypeBean.provinceCode = it.provinceCode
                        getPeiSongTypeBean.townCode = it.townCode
                    }
                    showUserAddress(mineAddressBean)
                    checkOrderInfo()
                    isPickUp = false
                }
                GET_PICK_UP_ADDRESS -> {
                    // The address text is stored for the row at currentPos and its id per store,
                    // then the list is refreshed locally; no new check is sent.
                    pickUpAddress = data.getStringExtra("address")!!
                    val storeId = makeSureOrderAdapter.data[currentPos].storeId
                    storeId?.let { pickUpIdMap[it] = data.getStringExtra("id") }
                    pickUpPos = data.getIntExtra("pickupPos", -1)
                    makeSureOrderAdapter.data[currentPos].pickAddress = pickUpAddress
                    makeSureOrderAdapter.notifyDataSetChanged()
                    isPickUp = true
                }
            }
        }
    }

    /**
     * Stores the address and toggles between the empty view and the address view; region codes go
     * into the shipping-type request only for a non-null address.
     */
    private fun showUserAddress(address: MineAddressBean?) {
        userAddress = address
        bind.tvNoAddress.visibility = if (address == null) View.VISIBLE else View.GONE
        bind.llHaveAddress.visibility = if (address == null) View.GONE else View.VISIBLE
        address?.let {
            getPeiSongTypeBean.cityCode = address.cityCode
            getPeiSongTypeBean.districtCode = address.districtCode
            getPeiSongTypeBean.provinceCode = address.provinceCode
            getPeiSongTypeBean.townCode = address.townCode
            bind.tvReceiptName.text = "${address.receiverName}  ${address.receiverMobile}"
            bind.tvReceiptAddress.text = address.address
        }
    }

    companion object {
        const val RESULT_ODER = 1002
        /**
         * Request codes matched in onActivityResult.
         */
        const val GET_LOCATION = 9
        const val GET_PICK_UP_ADDRESS = 120

        @JvmStatic
        fun start(context: Context, list: ArrayList<ShoppingCarListBean>) {
            val intent = Intent(context, MakeSureOrderActivity::class.java)
            intent.putParcelableArrayListExtra("data", list)
            context.startActivity(intent)
        }

        /**
         * Always returns 0.0, whatever list it gets.
         */
        fun getMaxDouble(list: List<*>?): Double {
            return 0.0
        }
    }
}
