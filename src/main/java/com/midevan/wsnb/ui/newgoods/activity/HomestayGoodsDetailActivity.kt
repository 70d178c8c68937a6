/*
 * Shows one homestay listing and drives booking, chat, calls, map navigation and favouriting from
 * it. initView reads the goods id and optional stay dates from the intent and wires the views,
 * initData requests the detail and the recommendations, and registerObserver fills the page as
 * each view-model result arrives. The detail result is the hub: it stores goodsData, fills the
 * tag, attribute and service lists, and triggers the coupon, evaluation and store requests, whose
 * results fill their own sections and set mobile, storeName and imIdentifier. The stay dates and
 * chosen SKUs are set by the calendar dialog and read at booking, while scroll position and
 * nav-bar tabs are kept in step through selTab.
 */
package com.midevan.wsnb.ui.newgoods.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.midevan.common.utils.CountDownTimerUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.IntentUtils
import com.midevan.common.utils.MapUtil
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.widget.GoodsBannerView
import com.midevan.common.widget.HeadZoomScrollView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.ActivityHomestayGoodsDetailBinding
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.spec.TradeGoodsSkuDtos
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.ext.setPriceStyle
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.chat.activity.ChatActivity
import com.midevan.wsnb.ui.chat.helper.TIMLoginHelper
import com.midevan.wsnb.ui.goods.adapter.GoodsBannerAdapter
import com.midevan.wsnb.ui.goods.data.BannerRestructuring
import com.midevan.wsnb.ui.homestay.activity.HomeStayConfirmOrderActivity
import com.midevan.wsnb.ui.homestay.dialog.MapSelectDialog
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.midevan.wsnb.ui.newgoods.data.GoodsData
import com.midevan.wsnb.ui.newgoods.dialog.CouponReceiveDialog
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel
import com.midevan.wsnb.ui.newgoods.widget.GoodsDetailEvaluateView
import com.midevan.wsnb.ui.newgoods.widget.GoodsNavBarView
import com.midevan.wsnb.ui.newgoods.widget.GuessLikeNewGoodsView
import com.midevan.wsnb.ui.newgoods.widget.HomestayCalendarChooseDialog
import com.midevan.wsnb.ui.newgoods.widget.HomestayServiceView
import com.midevan.wsnb.ui.newgoods.widget.HomestayStoreView
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Handlers that read goodsData or storeName assume the detail and store results have already
 * arrived, because both are lateinit and are only assigned in the observers.
 */
class HomestayGoodsDetailActivity : BaseMVVMActivity<GoodsViewModel>() {
    /**
     * Scroll offset clamped to the fade distance, kept only so the nav-bar alpha can be derived
     * from it.
     */
    private var mScrollY = 0
    /**
     * Nav-bar background alpha from 0 to 230, recomputed from mScrollY while scrolling near the
     * top.
     */
    private var alpha: Int = 0
    /**
     * Check-in time in epoch milliseconds. It is seeded from the intent or from today in
     * setCheckInTime, replaced by the calendar dialog, and passed to the confirm-order page.
     */
    private var startTime = 0L
    /**
     * Check-out time in epoch milliseconds, kept in the same way as startTime.
     */
    private var endTime = 0L
    /**
     * Created once in setOnViewClick and reused for every tap on the stay-time row, so the same
     * dialog instance is always shown.
     */
    private lateinit var calendarDialog: HomestayCalendarChooseDialog
    lateinit var goodsId: String
    /**
     * True while onScroll is programmatically selecting a tab. The tab-select listener skips its
     * own scroll while this is set, so a scroll-driven selection does not jump the page back.
     */
    private var selTab: Boolean = false
    lateinit var goodsData: GoodsData
    /**
     * Names of the service tags whose tagUseScene equals 3, rebuilt on each detail result.
     */
    private val goodsTag = mutableListOf<String>()
    var couponsData: List<CouponBean>? = null
    /**
     * Attributes with attributeType 0, shown as name/value lines in llAttribute.
     */
    private val goodsAttributes = mutableListOf<GoodsAttributeData>()
    /**
     * Attributes with attributeType 1, handed to the service section.
     */
    private val goodsServices = mutableListOf<GoodsAttributeData>()
    /**
     * Store phone number from the store result. While null, the call row only shows a toast.
     */
    private var mobile: String? = null
    /**
     * SKUs for the chosen dates. The calendar listener replaces them, and buy-now falls back to
     * the detail's SKU list when none were chosen.
     */
    private val chooseSkuList = mutableListOf<TradeGoodsSkuDtos>()
    /**
     * Chat id from the store result. It stays null when the store supplies none, and the
     * customer-service tap then shows a toast.
     */
    var imIdentifier: String? = null
    lateinit var storeName: String
    private lateinit var guessView: GuessLikeNewGoodsView
    /**
     * Kept so onDestroy can cancel the running promotion countdown.
     */
    private var countDownUtils: CountDownTimerUtils? = null
    private val bannerAdapter: GoodsBannerAdapter by lazy {
        GoodsBannerAdapter()
    }
    /**
     * The binding is made lazily from contentView, so it is only valid once the base class has set
     * the layout.
     */
    private val bind: ActivityHomestayGoodsDetailBinding by lazy {
        ActivityHomestayGoodsDetailBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.activity_homestay_goods_detail

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        // The goods id is required: go always puts it, and every API call and link on this page
        // uses it.
        goodsId = intent.getStringExtra("goodsId")!!
        bind.apply {
            // The status layout covers rootView and shows LOADING until the detail observer
            // switches it to DATA or ERROR.
            loadingView.bindDataView(findViewById<RelativeLayout>(R.id.rootView))
            loadingView.showStatus(StatusLayout.Status.LOADING)
            tvInDate.setMediumStyle()
            tvOutDate.setMediumStyle()
            // setOnViewClick must run before any tap on the stay-time row, because it is where the
            // lateinit calendarDialog is created.
            setOnViewClick()
            setBarNav()
            setBannerView()
            setScrollView()
            setCheckInTime()
        }
        // guessView is created here and used in initData, so initView must run first. It gets the
        // scroll view so the recommendations can react to scrolling.
        guessView = GuessLikeNewGoodsView.addRecommend(
            this@HomestayGoodsDetailActivity,
            goodsId,
            bind.layoutGuessLike,
            vm,
            bind.scrollView
        )
    }

    override fun initData() {
        // Only the detail is requested here. Coupons, evaluations and the store are requested from
        // the detail observer once it succeeds.
        vm.apiGoodsDetail(goodsId)
        guessView.loadGuessData()
    }

    override fun registerObserver() {
        // A null detail is treated as a load failure and shows the error state instead of the
        // page.
        vm.goodsDetailResult.observe(this) {
            if (it != null) {
                bind.loadingView.showStatus(StatusLayout.Status.DATA)
                this@HomestayGoodsDetailActivity.goodsData = it
                // The follow-up requests are fired before the page is filled, so their results may
                // arrive in any order relative to the rest of this block.
                vm.apiGoodsCouponList(goodsId, it.tradeCommonGoodsDetailDto?.promId)
                vm.apiGoodsEvaluate(goodsId)
                vm.apiGoodsStore(goodsId)

                // When a video exists, the first image is copied to index 0, so the image list
                // starts with an extra entry. The banner click handler later drops that first
                // entry and shifts the position by one.
                if (!it.tradeCommonGoodsDetailDto.videoUrl.isNullOrEmpty()) {
                    it.tradeCommonGoodsDetailDto.imageUrl.add(
                        0,
                        it.tradeCommonGoodsDetailDto.imageUrl[0]
                    )
                }
                bannerAdapter.setData(
                    BannerRestructuring(
                        it.tradeCommonGoodsDetailDto.videoUrl,
                        it.tradeCommonGoodsDetailDto.imageUrl
                    )
                )
                // The tag, attribute and service lists are cleared before refilling, so a repeated
                // detail result does not duplicate them.
                goodsTag.clear()
                it.tradeServiceTagDtos?.forEach { tag ->
                    if (tag.tagUseScene == 3) {
                        tag.tagName?.let { it1 -> goodsTag.add(it1) }
                    }
                }
                goodsAttributes.clear()
                // The same relation list is split by attributeType into plain attributes (0) and
                // services (1). Entries with any other type are dropped.
                goodsAttributes.addAll(it.tradeGoodsAttributeRelationDtos.filter { it1 -> it1.attributeType == 0 })
                goodsServices.clear()
                goodsServices.addAll(it.tradeGoodsAttributeRelationDtos.filter { it1 -> it1.attributeType == 1 })

                // setGoodsBaseInfo reads goodsAttributes and goodsServices, so the lists must be
                // filled before it runs.
                setGoodsLabelView(goodsTag)
                setGoodsBaseInfo()
                setPromView()
            } else {
                bind.loadingView.showStatus(StatusLayout.Status.ERROR)
            }
        }
        vm.couponListResult.observe(this) {
            // An empty or null coupon list hides the coupon row. couponsData then keeps any
            // earlier value, and the row cannot be tapped because it is gone.
            if (it.isNullOrEmpty()) {
                bind.llCoupon.visibility = View.GONE
            } else {
                bind.llCoupon.visibility = View.VISIBLE
                couponsData = it
                setCouponView(it)
            }
        }
        vm.goodsEvaluateResult.observe(this) {
            // A null evaluation hides the section. A non-null one is handed to the view without
            // changing its visibility.
            if (it == null) {
                bind.layoutGoodsEvaluate.visibility = View.GONE
            } else {
                bind.layoutGoodsEvaluate.setData(it)
            }
        }
        vm.goodsStoreResult.observe(this) {
            if (it != null) {
                bind.layoutHomestayStore.setData(it)
                mobile = it.mobile
                // storeName is read when opening chat, so the store result must arrive before the
                // customer-service tap.
                storeName = it.storeName.orEmpty()
                it.imIdentifier?.let { imId ->
                    imIdentifier = imId
                }
            }
        }
        vm.collectGoodsResult.observe(this) {
            // The loading dialog shown when the collect icon was tapped is dismissed on every
            // result, whether it succeeded, failed or was null.
            dismissLoading()
            it?.let {
                if (it) {
                    showToast("操作成功")
                    // On success the local isCollect flag is flipped between 0 and 1 instead of
                    // reloading the detail, and the icon follows it. The next tap then sends the
                    // opposite request.
                    goodsData.tradeCommonGoodsDetailDto.apply {
                        if (isCollect == 0) {
                            isCollect = 1
                        } else {
                            isCollect = 0
                        }
                        bind.layoutNavBar.setCollectStatus(isCollect)
                    }
                } else {
                    showToast("操作失败，请重试")
                }
            } ?: showToast("操作失败，请重试")
        }
    }

    private fun setCheckInTime() {
        // A missing extra reads as 0. If either time is 0, both fall back to today and the date
        // returned by DateTimeUtils.getDateAfter(1).
        startTime = intent.getLongExtra("startTime", 0L)
        endTime = intent.getLongExtra("endTime", 0L)
        var startDate = Date()
        var endDate = DateTimeUtils.getDateAfter(1)
        if (startTime != 0L && endTime != 0L) {
            startDate = Date(startTime)
            endDate = Date(endTime)
        }
        // Formats only month and day, so the year is never shown in the date labels.
        val sdf = SimpleDateFormat("MM月dd日")
        bind.tvInDate.text = sdf.format(startDate)
        bind.tvInWeekday.text = "${DateTimeUtils.getDayofWeek(startDate)}入住"
        // startTime and endTime are written back from the dates actually shown, so the defaults
        // become the values used at booking.
        startTime = startDate.time

        bind.tvOutDate.text = sdf.format(endDate)
        bind.tvOutWeekday.text = "${DateTimeUtils.getDayofWeek(endDate)}离店"
        endTime = endDate.time
        // Night count comes from DateTimeUtils.getDayCount over the two epoch times. For today and
        // the next day it is expected to show 1.
        bind.tvStayNum.text = "共 ${
            DateTimeUtils.getDayCount(
                startTime,
                endTime
            )
        } 晚"
    }

    private fun setOnViewClick() {
        bind.apply {
            // Coupons need a logged-in user, and the dialog only opens once couponsData has been
            // set by a non-empty coupon result.
            llCoupon.clickNoRepeat {
                LoginHelper.checkLogin {
                    couponsData?.let {
                        XPopup.Builder(this@HomestayGoodsDetailActivity).asCustom(
                            CouponReceiveDialog(this@HomestayGoodsDetailActivity, it, vm, this@HomestayGoodsDetailActivity)
                        ).show()
                    }
                }
            }
            llStayTime.clickNoRepeat {
                val builder = XPopup.Builder(this@HomestayGoodsDetailActivity).autoFocusEditText(false)
                builder.asCustom(calendarDialog).show()
            }
            calendarDialog = HomestayCalendarChooseDialog(this@HomestayGoodsDetailActivity, goodsId, this@HomestayGoodsDetailActivity)
            // The listener receives the chosen check-in and check-out times in milliseconds and
            // the SKUs with stock for them. It updates the labels, stores the times for booking
            // and replaces chooseSkuList.
            calendarDialog.checkStayDateListener = { startDate, endDate, stocks ->
                bind.apply {
                    tvInDate.text = DateTimeUtils.longToStrs(startDate)
                    tvOutDate.text = DateTimeUtils.longToStrs(endDate)
                    tvInWeekday.text = "${DateTimeUtils.getDayofWeek(startDate)}入住"
                    tvOutWeekday.text = "${DateTimeUtils.getDayofWeek(endDate)}退房"
                    tvStayNum.text = "共 ${
                        DateTimeUtils.getDayCount(
                            startDate,
                            endDate
                        )
                    } 晚"
                    startTime = startDate
                    endTime = endDate
                    chooseSkuList.clear()
                    chooseSkuList.addAll(stocks)
                }
            }
            buyNow.clickNoRepeat {
                // With no calendar choice, the detail's SKU list is used. It is added into
                // chooseSkuList, so later taps reuse it until the calendar replaces it.
                if (chooseSkuList.isNullOrEmpty()) {
                    if (!goodsData.tradeGoodsDetailWithSkuDtos.isNullOrEmpty()) {
                        chooseSkuList.addAll(goodsData.tradeGoodsDetailWithSkuDtos!!)
                    }
                }
                // Still empty means the detail has no SKUs either, so booking stops with a toast.
                if (chooseSkuList.isNullOrEmpty()) {
                    showToast("当日暂无库存，请选择其他日期")
                } else {
                    // Each SKU becomes one cart line with a quantity of 1, carrying its stock so
                    // the confirm page can check it.
                    val goodsInfoList = mutableListOf<ShoppingCarListBean.GoodsInfoBean>()
                    chooseSkuList.forEach {
                        goodsInfoList.add(
                            ShoppingCarListBean.GoodsInfoBean().apply {
                                skuId = it.id
                                sellCount = 1
                                goodsId = this@HomestayGoodsDetailActivity.goodsId
                                stockQuantity = it.stockQuantity
                            })
                    }
                    // The confirm page gets the stay times, the goods id, the detail and a
                    // single-store cart built from the SKU lines.
                    HomeStayConfirmOrderActivity.startHomeStayConfirmOrderActivity(
                        this@HomestayGoodsDetailActivity,
                        startTime,
                        endTime,
                        goodsId,
                        goodsData.tradeCommonGoodsDetailDto,
                        ShoppingCarListBean().apply {
                            storeId = goodsData.tradeCommonGoodsDetailDto.storeId
                            goodsInfoBeans = goodsInfoList
                        })
                }
            }
            llKf.clickNoRepeat {
                // Chat needs both an app login and a login to the chat service. Only after that
                // callback reports success is the store's imIdentifier opened in ChatActivity with
                // storeName as the title.
                LoginHelper.checkLogin {
                    TIMLoginHelper.with(this@HomestayGoodsDetailActivity)
                        .setOnIMLoginCallBack {
                            if (it) {
                                imIdentifier?.let { it1 ->
                                    ChatActivity.startChatActivity(
                                        this@HomestayGoodsDetailActivity,
                                        it1,
                                        storeName,
                                        false
                                    )
                                } ?: showToast("商家暂不支持聊天")
                            } else {
                                showToast("聊天登录受限，请重新登录。")
                            }
                        }
                        .login()
                }
            }
            llCall.clickNoRepeat {
                // Only null is checked, so an empty number string still goes to the dialer.
                if (mobile == null) {
                    showToast("商家暂无提供联系电话")
                } else {
                    IntentUtils.callPhoneDialing(this@HomestayGoodsDetailActivity, mobile!!)
                }
            }
            llAddress.clickNoRepeat {
                // The picker is offered only when at least one of the three supported map apps is
                // installed. Otherwise a toast asks the user to install one.
                if (MapUtil.isGdMapInstalled()
                    || MapUtil.isBaiduMapInstalled()
                    || MapUtil.isTencentMapInstalled()
                ) {
                    // The chosen app name is matched by substring, and a name matching none of
                    // them does nothing. Every branch passes zero coordinates with the listing's
                    // address, so navigation relies on the address text.
                    MapSelectDialog.show(this@HomestayGoodsDetailActivity) { mapName ->
                        when {
                            mapName.contains("baidu") -> {
                                MapUtil.openBaiDuNavi(
                                    this@HomestayGoodsDetailActivity,
                                    0.0,
                                    0.0,
                                    "",
                                    0.0,
                                    0.0,
                                    goodsData.tradeCommonGoodsDetailDto.address
                                )
                            }
                            mapName.contains("gaode") -> {
                                MapUtil.openGaoDeNavi(
                                    this@HomestayGoodsDetailActivity,
                                    0.0,
                                    0.0,
                                    "",
                                    0.0,
                                    0.0,
                                    goodsData.tradeCommonGoodsDetailDto.address
                                )
                            }
                            mapName.contains("tencent") -> {
                                MapUtil.openTencentMap(
                                    this@HomestayGoodsDetailActivity,
                                    0.0,
                                    0.0,
                                    "",
                                    0.0,
                                    0.0,
                                    goodsData.tradeCommonGoodsDetailDto.address
                                )
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage("请先下载地图导航类APP")
                }
            }
            layoutGoodsEvaluate.setMoreEvaluate {
                // The full comment list opens as a web page whose path carries the goods id as a
                // query parameter.
                AgentWebActivity.openPath(this@HomestayGoodsDetailActivity,"/goods/comment/page?goods_id=$goodsId")
            }
        }
    }

    private fun setBarNav() {
        // The tab order here (overview, reviews, facilities, store, recommended) fixes the indexes
        // 0 to 4 used by both the tab-select listener and onScroll.
        bind.layoutNavBar.setTabData(arrayListOf("概览", "评价", "设施", "店铺", "推荐"))
        // The tapped view is compared by identity with the nav bar's own back, share and collect
        // images, looked up by id.
        bind.layoutNavBar.setOnViewClick { view ->
            when (view) {
                findViewById<ImageView>(R.id.iv_back) -> {
                    finish()
                }
                findViewById<ImageView>(R.id.iv_share) -> {
                    LoginHelper.checkLogin {
                        ShareFragmentDialog.newInstance(
                            1,
                            goodsId
                        ).show(supportFragmentManager, "ShareDialog")
                    }
                }
                findViewById<ImageView>(R.id.iv_collect) -> {
                    LoginHelper.checkLogin {
                        if (!::goodsData.isInitialized) return@checkLogin
                        showLoading()
                        // The current isCollect value chooses between the collect and remove
                        // requests. The loading shown above is dismissed in the collect observer.
                        when (goodsData.tradeCommonGoodsDetailDto.isCollect) {
                            0 -> {
                                vm.apiCollectGoods(goodsId)
                            }
                            1 -> {
                                vm.apiDeleteCollectGoods(goodsId)
                            }
                        }
                    }
                }
            }
        }
        // A user tap scrolls so the section's top sits just below the nav bar: its top minus the
        // bar height. For example, a section at 1200 px with a 150 px bar scrolls to 1150. selTab
        // is cleared afterwards in every case.
        bind.layoutNavBar.setOnTabSelect {
            if (!selTab) {
                when (it) {
                    0 -> {
                        bind.scrollView.scrollTo(
                            0,
                            findViewById<ConstraintLayout>(R.id.layout_base_info).top - findViewById<GoodsNavBarView>(R.id.layout_nav_bar).height
                        )
                    }
                    1 -> {
                        bind.scrollView.scrollTo(
                            0,
                            findViewById<GoodsDetailEvaluateView>(R.id.layout_goods_evaluate).top - findViewById<GoodsNavBarView>(R.id.layout_nav_bar).height
                        )
                    }
                    2 -> {
                        bind.scrollView.scrollTo(
                            0,
                            findViewById<HomestayServiceView>(R.id.layout_goods_service).top - findViewById<GoodsNavBarView>(R.id.layout_nav_bar).height
                        )
                    }
                    3 -> {
                        bind.scrollView.scrollTo(
                            0,
                            findViewById<HomestayStoreView>(R.id.layout_homestay_store).top - findViewById<GoodsNavBarView>(R.id.layout_nav_bar).height
                        )
                    }
                    4 -> {
                        bind.scrollView.scrollTo(
                            0,
                            findViewById<LinearLayout>(R.id.layout_guess_like).top - findViewById<GoodsNavBarView>(R.id.layout_nav_bar).height
                        )
                    }
                }
            }
            selTab = false
        }
    }

    private fun setScrollView() {
        // The banner is the header that the zoom scroll view stretches when pulled down.
        bind.scrollView.setZoomView(findViewById<GoodsBannerView>(R.id.banner))
        bind.scrollView.setOnScrollListener(object : HeadZoomScrollView.OnScrollListener {
            // Fade distance of 170 dp in pixels, for example 510 px at density 3.
            private val h = DisplayUtils.dip2px(this@HomestayGoodsDetailActivity, 170f)
            private var lastScrollY = 0
            override fun onScroll(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Alpha is only updated while the previous offset was still inside the fade
                // distance. Once past it the bar keeps its last value until scrolling comes back
                // inside. Example: with h 510 and scrollY 255, mScrollY is 255 and alpha is 230 *
                // 0.5 = 115. Any scrollY at or beyond 510 is clamped to 510, giving 230.
                if (lastScrollY < h) {
                    mScrollY = if (scrollY <= h) scrollY else h
                    alpha = (230 * (1.0f * mScrollY / h)).toInt()
                    setNavBarBg(alpha)
                }
                lastScrollY = scrollY
                // selTab brackets the programmatic tab selection, so the tab-select listener does
                // not scroll the page in response.
                selTab = true
                // Sections are checked from the bottom up, so the deepest section whose top, minus
                // the nav-bar height, has been passed wins. Above the reviews the overview tab
                // stays selected.
                when {
                    scrollY >= bind.layoutGuessLike.top - bind.layoutNavBar.height -> {
                        bind.layoutNavBar.setTabSelect(4)
                    }
                    scrollY >= bind.layoutHomestayStore.top - bind.layoutNavBar.height -> {
                        bind.layoutNavBar.setTabSelect(3)
                    }
                    scrollY >= bind.layoutGoodsService.top - bind.layoutNavBar.height -> {
                        bind.layoutNavBar.setTabSelect(2)
                    }
                    scrollY >= bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height -> {
                        bind.layoutNavBar.setTabSelect(1)
                    }
                    else -> {
                        bind.layoutNavBar.setTabSelect(0)
                    }
                }
                selTab = false
            }
        })
    }

    private fun setGoodsBaseInfo() {
        goodsData.tradeCommonGoodsDetailDto.let {
            it.price?.let { price ->
                bind.tvGoodsPrice.setPriceStyle(price, 20f)
            }
            it.marketPrice?.let { marketPrice ->
                if (marketPrice > 0) {
                    bind.tvMarketPrice.setPriceStyle(
                        marketPrice,
                        12f,
                        R.color.color_8A8E8C,
                        isSmall = false,
                        isDelete = true,
                        isMedium = false
                    )
                }
            }
            bind.tvGoodsName.text = it.name
            bind.tvGoodsName.setMediumStyle()
            bind.tvAddress.text = it.address
            // The collect icon starts from the server's isCollect and is afterwards flipped
            // locally by the collect observer.
            bind.layoutNavBar.setCollectStatus(it.isCollect)

            // Runs after the detail observer has refilled goodsAttributes.
            setAttributeInfo(goodsAttributes)

            //商品服务
            if (goodsServices.isNullOrEmpty()) {
                bind.layoutGoodsService.visibility = View.GONE
            } else {
                bind.layoutGoodsService.visibility = View.VISIBLE
                bind.layoutGoodsService.setData(goodsServices)
            }

            // 品牌故事
            if (it.brandId == null || it.brandId == 0) {
                bind.ivStory.visibility = View.GONE
            } else {
                bind.ivStory.visibility = View.VISIBLE
                val layoutParams = bind.ivStory.layoutParams
                layoutParams.width = DisplayUtils.getScreenWidth(this)
                // Height keeps a 350:90 ratio with the screen width using integer division. For
                // example, 1080 px wide gives 1080 * 90 / 350 = 277 px.
                layoutParams.height = layoutParams.width * 90 / 350
                bind.ivStory.layoutParams = layoutParams
                GlideUtils.loadRadius(
                    bind.ivStory,
                    it.brandLogo,
                    6
                )

                bind.ivStory.setOnClickListener { _ ->
                    AgentWebActivity.openPath(
                        this@HomestayGoodsDetailActivity,
                        it.brandUrl
                    )
                }
            }

            //商品上下架
            if (it.isOnSale != null) {
                when (it.isOnSale) {
                    1 -> {
                        bind.tvOffShelf.visibility = View.GONE
                        bind.buyNow.isEnabled = true
                    }
                    else -> {
                        bind.tvOffShelf.visibility = View.VISIBLE
                        bind.buyNow.isEnabled = false
                    }
                }
            }
            //商品明细
            goodsData.tradeGoodsDetailDtos?.let { list ->
                for (dto in list) {
                    // Each detail entry fills one view by its detailType: 1 loads the web
                    // parameter view, while 2, 3 and 6 set note texts. Other types are ignored,
                    // and a later entry of the same type overwrites an earlier one.
                    when (dto.detailType) {
                        1 -> {
                            bind.layoutParameter.initWebView(
                                dto.value,
                                this@HomestayGoodsDetailActivity
                            )
                        }
                        2 -> {
                            bind.tvCheckInNote.text = dto.value
                        }
                        3 -> {
                            bind.tvCheckOutNote.text = dto.value
                        }
                        6 -> {
                            bind.tvFeeNote.text = dto.value
                        }
                    }
                }
                // The notes block is shown only when the check-in note has text, whatever the
                // check-out or fee notes contain.
                if (bind.tvCheckInNote.text.length > 0) {
                    bind.llNote.visibility = View.VISIBLE
                } else {
                    bind.llNote.visibility = View.GONE
                }
            }
        }
    }

    private fun setAttributeInfo(attrs: List<GoodsAttributeData>?) {
        if (!attrs.isNullOrEmpty()) {
            bind.llAttribute.visibility = View.VISIBLE
            // Old rows are removed first, so calling this again rebuilds the list instead of
            // appending.
            bind.llAttribute.removeAllViews()

            for (goodsAttr in attrs) {
                val view = TextView(this)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, DisplayUtils.dip2px(this@HomestayGoodsDetailActivity,6f),0,0)
                }

                // Each row is the attribute name, a colon and two spaces in grey, followed by only
                // the first element of attributeValue (blank when there is none) in dark text.
                SpannableHelper.bind(view)
                    .add(goodsAttr.attributeName + ":  ")
                    .setTextColor(resources.getColor(R.color.color_969696))
                    .add(
                        goodsAttr.attributeValue.firstOrNull().orEmpty()
                    )
                    .setTextColor(resources.getColor(R.color.color_black_33333))
                    .show()
                view.layoutParams = layoutParams
                bind.llAttribute.addView(view)
            }
        } else {
            bind.llAttribute.visibility = View.GONE
        }
    }

    /**
     * Chooses the promotion banner from promType and, for the other promotion types, from type.
     * The countdown's onFinish sets promType to 0 and calls this again, which hides the banner.
     */
    private fun setPromView() {
        goodsData.tradeCommonGoodsDetailDto?.let {
            when(it.promType) {
                0 -> {
                    bind.llProm.visibility = View.GONE
                }
                3 -> {
                    bind.llProm.visibility = View.VISIBLE
                    // promSubTime is taken as the remaining time in milliseconds that the
                    // countdown starts from.
                    setCountdownTime(it.promSubTime!!)
                    GlideUtils.load(
                        bind.ivActivityBg,
                        goodsData.tradeCommonGoodsDetailDto.preheatImage,
                        R.drawable.bg_goods_activity_group_buy,
                        R.drawable.bg_goods_activity_group_buy
                    )
                }
                else -> {
                    bind.llProm.visibility = View.VISIBLE
                    GlideUtils.load(
                        bind.ivActivityBg,
                        goodsData.tradeCommonGoodsDetailDto.preheatImage,
                        R.drawable.bg_goods_activity,
                        R.drawable.bg_goods_activity
                    )
                    // Type 1 shows a fixed start-end date range without a countdown, type 2 shows
                    // the countdown, and any other type hides the promotion block.
                    when(goodsData.tradeCommonGoodsDetailDto.type) {
                        1 -> {
                            bind.tvActivityStart.visibility = View.VISIBLE
                            bind.tvActivityEnd.visibility = View.GONE
                            bind.llCountDown.visibility = View.GONE
                            bind.tvActivityStart.text = "${
                                DateTimeUtils.longToStrHotelDetail(
                                    goodsData.tradeCommonGoodsDetailDto.startTime
                                )
                            }-${
                                DateTimeUtils.longToStrHotelDetail(
                                    goodsData.tradeCommonGoodsDetailDto.endTime
                                )
                            }"
                        }
                        2 -> {
                            bind.tvActivityStart.visibility = View.GONE
                            bind.tvActivityEnd.visibility = View.VISIBLE
                            bind.llCountDown.visibility = View.VISIBLE
                            setCountdownTime(it.promSubTime!!)
                        }
                        else -> {
                            bind.llProm.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun setCountdownTime(time: Long) {
        // Counts down from the given milliseconds with a 1-second tick. The instance is stored so
        // onDestroy can cancel it.
        val countDownUtils = CountDownTimerUtils(time, 1000L)
        this@HomestayGoodsDetailActivity.countDownUtils = countDownUtils
        countDownUtils.setOnTimeChangeListener(object : CountDownTimerUtils.OnTimeChangeListener{
            override fun onTick(time: Long) {
                //获取总天数
                val man = time / 1000
                // The remaining milliseconds are split into whole days, hours, minutes and
                // seconds. Example: 90061000 ms gives 90061 s, which is 1 day, 25 - 24 = 1 hour,
                // 1501 - 1440 - 60 = 1 minute and 90061 - 86400 - 3600 - 60 = 1 second.
                val tday = man / 86400
                val thour = man / 3600 - 24 * tday
                val tmin = man / 60 - 24 * 60 * tday - 60 * thour
                val tsecond = man - 24 * 60 * 60 * tday - 60 * 60 * thour - 60 * tmin
                bind.tvDay.text = "$tday 天"
                // Hours, minutes and seconds are zero-padded to two digits. Days are shown
                // unpadded with their unit.
                bind.tvHour.text = String.format("%02d",thour)
                bind.tvMinute.text = String.format("%02d",tmin)
                bind.tvSecond.text = String.format("%02d",tsecond)
            }

            override fun onFinish() {
                goodsData.tradeCommonGoodsDetailDto.promType = 0
                setPromView()
            }

        })
        // Nothing ticks until execut is called, after the listener is attached.
        countDownUtils.execut()
    }

    private fun setNavBarBg(alpha: Int) {
        // Only the alpha changes. The colour is always RGB 241, 241, 247.
        bind.layoutNavBar.setBackgroundColor(
            Color.argb(
                alpha,
                241,
                241,
                247
            )
        )
        // The bar's shown state switches only at full opacity, which onScroll reaches once the
        // offset is clamped to the fade distance.
        bind.layoutNavBar.setShow(alpha >= 230)
    }

    private fun setBannerView() {
        bind.banner.setAdapter(bannerAdapter)
        bind.banner.setTipView(R.layout.goods_details_tips_view)
        bannerAdapter.setOnItemClickListener(object : GoodsBannerAdapter.OnItemClickListener{
            override fun clickImaItem(position: Int, imageView: ImageView) {
                var pos = position
                // With a video, the first adapter entry is dropped and the position is shifted
                // down by one, so the viewer gets only the images and the tapped image keeps its
                // index. Example: tapping banner slot 2 opens image 1 of the shortened list.
                val imgList = if (goodsData.tradeCommonGoodsDetailDto.videoUrl.isNullOrEmpty()) {
                    ArrayList(bannerAdapter.data)
                } else {
                    pos--
                    ArrayList(bannerAdapter.data.subList(1, bannerAdapter.data.size))
                }
                XPopup.Builder(this@HomestayGoodsDetailActivity)
                    .asImageViewer(imageView, pos, imgList, { popupView, i ->
                        bind.banner.setOnViewPagerScrollListener {
                            val currentView = findViewById<GoodsBannerView>(R.id.banner).currentView
                            val childAt = (currentView as FrameLayout).getChildAt(0)
                            if(childAt is ImageView) {
                                popupView.updateSrcView(childAt)
                            }
                        }
                        // Paging inside the viewer moves the banner to image i, past the video
                        // slot when there is one.
                        bind.banner.setCurrentItem(i + position - pos)
                    }
                        , SmartGlideImageLoader()
                    )
                    .show()
            }
        })
        bind.banner.setOnGoodsBannerListener(object :GoodsBannerView.OnGoodsBannerListener{
            override fun onPageChange(position: Int, total: Int) {
                // The counter is 1-based, for example position 0 of 5 shows 1/5.
                bind.tvBanner.text = "${position + 1}/$total"
            }

            override fun onTipSwitch(open: Boolean, view: View, move:Boolean) {
                val tipImg = view.findViewById<ImageView>(R.id.image)
                val tipTxt = view.findViewById<TextView>(R.id.txt_tip)
                if (open) {
                    // The hint text is laid out vertically, one character per line, and the arrow
                    // is rotated 180 degrees while the tip is open.
                    tipTxt.text = "释\n放\n查\n看\n图\n文\n详\n情"
                    tipImg.rotation = 180f
                    // When open is reported without move, the page smooth-scrolls to the web
                    // parameter section, leaving 60 dp above it.
                    if (!move) bind.scrollView.smoothScrollTo(0, bind.layoutParameter.top - DisplayUtils.dip2px(this@HomestayGoodsDetailActivity, 60f))
                } else {
                    tipTxt.text = "滑\n动\n查\n看\n图\n文\n详\n情"
                    tipImg.rotation = 0f
                }
            }

            override fun onBannerItemClick(position: Int, imageView: ImageView) {
            }
        })
        val lp = bind.banner.layoutParams
        // The banner is made a square as wide as the screen.
        lp.height = DisplayUtils.getScreenWidth(this)
        lp.width = DisplayUtils.getScreenWidth(this)
        bind.banner.layoutParams = lp
    }

    private fun setGoodsLabelView(labs: MutableList<String>?) {
        // A null or empty tag list hides the label row. Otherwise it is rebuilt from scratch.
        if (!labs.isNullOrEmpty()) {
            bind.llGoodsLabel.visibility = View.VISIBLE
            bind.llGoodsLabel.removeAllViews()

            for (labString in labs) {
                val txtLab = TextView(this)
                txtLab.setTextColor(txtLab.resources.getColor(R.color.color_price_FE3300))
                txtLab.setPadding(
                    DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 2f),
                    DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 2f)
                )

                txtLab.textSize = 12f
                txtLab.text = labString

                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        DisplayUtils.dp2px(this@HomestayGoodsDetailActivity, 6f),
                        DisplayUtils.dp2px(this@HomestayGoodsDetailActivity, 6f),
                        0,
                    )
                }
                txtLab.layoutParams = lp
                // Each tag gets a background with 2-pixel rounded corners and a solid fill given
                // as an ARGB hex colour with partial alpha.
                val shapeCreator = ShapeCreator
                    .create()
                    .setCornerRadius(2f)
                    .setSolidColor(Color.parseColor("#14FE3300"))
                shapeCreator.into(txtLab)
                bind.llGoodsLabel.addView(txtLab)
            }
        } else {
            bind.llGoodsLabel.visibility = View.GONE
        }
    }

    private fun setCouponView(coupons: List<CouponBean>) {
        var i = 0
        for (coupon in coupons) {
            // i is compared before it is incremented, so the first three coupons are shown and the
            // loop stops at the fourth.
            if (i++ >= 3) {
                break
            }
            val txtLab = TextView(this)
            txtLab.setTextColor(txtLab.resources.getColor(R.color.white))
            txtLab.setPadding(
                DisplayUtils.dp2px(this, 6f),
                DisplayUtils.dp2px(this, 3f),
                DisplayUtils.dp2px(this, 6f),
                DisplayUtils.dp2px(this, 3f)
            )

            txtLab.textSize = 10f
            // Each chip shows only the coupon's condition text.
            txtLab.text = coupon.condition
            txtLab.gravity = Gravity.CENTER
            txtLab.setBackgroundResource(R.drawable.bg_coupon_goods_receive)

            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    0, DisplayUtils.dp2px(this@HomestayGoodsDetailActivity, 6f), 0
                )
            }
            txtLab.layoutParams = lp
            bind.llCouponShow.addView(txtLab)
        }
    }

    /**
     * Returns null, so this page reports no page-view name to the base class.
     */
    override fun getPageViewName(): Nothing? {
        return null
    }

    override fun onPause() {
        super.onPause()
        // The web parameter view's AgentWeb, when present, follows this activity's pause, resume
        // and destroy.
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onDestroy()
        // Stops the promotion countdown so it no longer ticks or calls onFinish after the page is
        // gone.
        countDownUtils?.cancel()
    }

    companion object {
        @JvmStatic
        fun go(
            context: Context,
            goodsId: String?,
            startTime: Long? = null,
            endTime: Long? = null,
        ) {
            val intent = Intent(
                context,
                HomestayGoodsDetailActivity::class.java
            )
            intent.putExtra("goodsId", goodsId)
            // The extras are read back with getLongExtra and a default of 0, so a null time
            // behaves like an absent one.
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }
}
