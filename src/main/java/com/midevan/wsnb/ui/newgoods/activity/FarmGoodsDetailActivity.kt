/*
 * Shows a product detail screen for one goodsId. It first fills the name, price, trait and cover
 * image from the launch Intent so the page is not empty, then asks GoodsViewModel for the full
 * detail and redraws from the LiveData results. When the detail arrives, it chains requests for
 * coupons, reviews and store info, sorts service tags into labels and safeguard items, and sets
 * the on-sale, wholesale and promotion state. A scroll listener fades the nav bar and keeps its
 * tab in step with the visible section, while tab taps scroll to that section; the selTab flag
 * stops each from driving the other. Actions that need an account go through
 * LoginHelper.checkLogin with callback objects built from this activity.
 */
package com.midevan.wsnb.ui.newgoods.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.CountDownTimerUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.GoodsBannerView
import com.midevan.common.widget.HeadZoomScrollView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.ActivityFarmGoodsDetailBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.picker.AreaDialogBean
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.manager.BadgeManager
import com.midevan.wsnb.tools.ext.setPriceStyle
import com.midevan.wsnb.ui.cart.CartActivity
import com.midevan.wsnb.ui.dialog.CityAreaDialog
import com.midevan.wsnb.ui.goods.adapter.GoodsBannerAdapter
import com.midevan.wsnb.ui.goods.data.BannerRestructuring
import com.midevan.wsnb.ui.goods.dialog.AddressSelectionDialog
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.mine.data.ShippingAddress
import com.midevan.wsnb.ui.mine.dialog.MineAddressChooseDialog
import com.midevan.wsnb.ui.newgoods.data.GoodsData
import com.midevan.wsnb.ui.newgoods.dialog.AttributeDialog
import com.midevan.wsnb.ui.newgoods.dialog.GoodsSpecChooseDialog
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel
import com.midevan.wsnb.ui.newgoods.widget.GoodsGroupView
import com.midevan.wsnb.ui.newgoods.widget.GuessLikeNewGoodsView
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.lorneza.library.statuslayout.StatusLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 商品详情
 */
class FarmGoodsDetailActivity : BaseActivity() {

    /**
     * Bound over contentView in onCreate before initView and initData run. Both of those methods
     * return at once while it is unset.
     */
    private lateinit var bind: ActivityFarmGoodsDetailBinding

    private var goodsSpecData: GoodsSpecBean? = null
    private var goodsSpecDialog: GoodsSpecChooseDialog? = null
    private var addressData: ShippingAddress? = null
    private var addressPopupView: AddressSelectionDialog? = null
    private var areaChooseDialog: MineAddressChooseDialog? = null

    /**
     * 从其他页面跳转到商品详情拿到的控制图片
     */
    private var quickStartImageUrl: String? = null

    /**
     * Read from the "goodsId" extra, and empty when that extra is absent. It is sent with every
     * detail, coupon, review and store request.
     */
    var goodsId: String = ""

    /**
     * Set only when the detail observer gets a non-null result. Click handlers that can fire
     * earlier check isInitialized before reading it.
     */
    lateinit var goodsData: GoodsData
    /**
     * Stays null until a non-empty coupon list arrives. The coupon row click does nothing while it
     * is null.
     */
    var couponsData: MutableList<CouponBean>? = null
    /**
     * Nav bar alpha from 0 to 230, derived from mScrollY clamped to 170dp in the scroll listener.
     */
    private var alpha = 0
    private var mScrollY = 0
    /**
     * True only while the scroll listener selects a tab itself. The tab-select callback then skips
     * its scrollTo, so syncing the tab never moves the page.
     */
    private var selTab = false

    /**
     * Reset to false at the start of every setPromView run, and set to true only for promotion
     * type 3.
     */
    var isGroupBuy = false
    /**
     * 1 means the page was opened in wholesale mode. It then shows the wholesale price, hides the
     * cart entry, renames the add button and skips promotions.
     */
    var isWholeSale = 0

    /**
     * Wraps bind.rootView. It shows the error state when the detail result is null and the data
     * state otherwise.
     */
    private lateinit var slm: StatusLayoutManager
    val vm: GoodsViewModel by viewModels()

    /**
     * Filled from tradeServiceTagDtos in the detail observer. Scene 3 names become labels under
     * the title, and scene 4 names go to goodsServiceTag for the safeguard row.
     */
    private val goodsTag = mutableListOf<String>()
    private val goodsServiceTag = mutableListOf<String>()

    /**
     * Seeded with the quick-start image in initView, then replaced by the video and server images
     * in initQuickStartBanner.
     */
    private val bannerAdapter by lazy { GoodsBannerAdapter() }

    /**
     * Holds the latest promotion countdown so onDestroy can cancel it and stop its ticks from
     * touching views.
     */
    private var countDownUtils: CountDownTimerUtils? = null

    /**
     * These three fields are copied from the store result and stay null until it arrives.
     */
    var mobile: String? = null
    var storeName: String? = null
    var imIdentifier: String? = null

    /**
     * Created in initView and loaded in initData, so initView must run first.
     */
    private lateinit var guessView: GuessLikeNewGoodsView

    private val teamId = "0"

    /**
     * The binding must exist before initView builds slm and guessView, and initData needs both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityFarmGoodsDetailBinding.bind(contentView)
        initView()
        initData()
    }

    /**
     * mAgentWeb stays null until the detail observer loads the detail web view. Until then the
     * safe calls here do nothing.
     */
    override fun onPause() {
        super.onPause()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onResume()
        // Asks BadgeManager to refresh the cart count. The "cart" observer in registerObserver
        // updates the bubble when it answers.
        if (UserInfoManager.getInstance().isLogin())
            BadgeManager.sendMsg("cart")
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onDestroy()
        // Cancelling here keeps a running countdown from calling setPromView after the views are
        // gone.
        countDownUtils?.cancel()
    }

    override fun initView() {
        if (!this::bind.isInitialized) return
        goodsId = intent.getStringExtra("goodsId") ?: ""
        // Data state is shown at once so the quick-start preview is visible while the detail
        // loads.
        slm = StatusLayoutManager.inject(bind.rootView)
        slm.showData()

        bind.tvGoodsName.text = intent.getStringExtra("quickStartGoodsName")
        bind.tvGoodsName.setMediumStyle()

        // The -1.0 default marks a missing price. Only positive prices are drawn, so a passed 0 is
        // also skipped.
        if (intent.getDoubleExtra("quickStartGoodsPrice", -1.0) > 0) {
            bind.tvGoodsPrice.setPriceStyle(intent.getDoubleExtra("quickStartGoodsPrice", -1.0), 20f)
        }

        val quickStartGoodsTrait: String? = intent.getStringExtra("quickStartGoodsTrait")
        if (quickStartGoodsTrait.isNullOrEmpty()) {
            bind.tvGoodsTrait.visibility = View.GONE
        } else {
            bind.tvGoodsTrait.visibility = View.VISIBLE
            bind.tvGoodsTrait.text = intent.getStringExtra("quickStartGoodsTrait")
        }

        //图片列表
        quickStartImageUrl = intent.getStringExtra("quickStartImageUrl")
        // This keeps only the part before the first comma, the same way go() does. For example,
        // "a.jpg,b.jpg" becomes "a.jpg".
        quickStartImageUrl?.let {
            if (quickStartImageUrl!!.endsWith(",") || quickStartImageUrl!!.contains(",")) {
                quickStartImageUrl = quickStartImageUrl!!.split(",")[0]
            }
        }
        isWholeSale = intent.getIntExtra("isWholeSale", 0)

        // setBannerView must attach the adapter before the quick-start image is fed to it two
        // lines below.
        setBarNav()
        setOnViewClick()
        setScrollView()
        setBannerView()
        quickStartImageUrl?.apply { bannerAdapter.setData(BannerRestructuring(this)) }
        // Gives the safeguard row rounded bottom corners of 6 and a solid fill.
        ShapeCreator.create().setCornerRadiusLB(6f).setCornerRadiusRB(6f).setSolidColor(Color.parseColor("#FAFBFB")).into(bind.llSafeguard)

        guessView = GuessLikeNewGoodsView.addRecommend(this, goodsId, bind.layoutGuessLike, vm, bind.scrollView)
    }

    /**
     * Observers are registered before any request goes out. A guest sees the placeholder address
     * text instead of an address request.
     */
    override fun initData() {
        if (!this::bind.isInitialized) return

        registerObserver()
        vm.apiGoodsDetail(goodsId, isWholeSale)
        guessView.loadGuessData()
        if (UserInfoManager.getInstance().isLogin()) vm.getUserAddress()
        else bind.tvAddress.text = "请选择地址"
    }


    /**
     * 商品顶部banner图+视频显示
     *
     * @param imageList
     */
    private fun initQuickStartBanner(imageList: MutableList<String>? = null, videoUrl: String? = null) {
        // Builds the banner as an optional video, then the quick-start image, then the server
        // images. When the quick-start image is used, the first server image is left out. Example:
        // video v, quick-start q and images [a,b,c] give [v,q,b,c]; with no quick-start image they
        // give [v,a,b,c]. A null imageList leaves the banner as it was.
        imageList?.run {
            val mutableListOf = mutableListOf<String?>()
            LogUtils.d("当前视频：  $videoUrl")
            if (!videoUrl.isNullOrEmpty()) {
                mutableListOf.add(videoUrl)
            }
            if (quickStartImageUrl != null) {
                mutableListOf.add(quickStartImageUrl)
            }
            if (null != quickStartImageUrl) {
                //已放入上一个页面传递过来的主图，去掉列表中的第一张
                if (size > 1) {
                    mutableListOf.addAll(subList(1, size))
                }
            } else mutableListOf.addAll(this)
            bannerAdapter.setData(BannerRestructuring(videoUrl, mutableListOf))
        }
    }

    fun registerObserver() {
        vm.areaList.observe(this) { showRegionDialog(it?.toMutableList()) }
        vm.goodsDetailResult.observe(this) {
            // A null detail result swaps in the error layout. Nothing else on the page is touched.
            if (it == null) slm.showError()
            else {
                slm.showData()
                goodsData = it

                // Both buttons are enabled here. setGoodsBaseInfo can disable them again when the
                // goods are off sale.
                bind.shoppingCart.isEnabled = true
                bind.buyNow.isEnabled = true

                initQuickStartBanner(
                    goodsData.tradeCommonGoodsDetailDto.imageUrl,
                    goodsData.tradeCommonGoodsDetailDto.videoUrl
                )

                //商品优惠券
                val tradeCommonGoodsDetailDto = it.tradeCommonGoodsDetailDto

                // Coupons, reviews and store info are requested only after the detail arrives,
                // because the coupon request needs promId from it.
                vm.apiGoodsCouponList(goodsId, tradeCommonGoodsDetailDto?.promId)
                //商品评价
                vm.apiGoodsEvaluate(goodsId)
                //商品的店铺信息
                vm.apiGoodsStore(goodsId)
                // Each tag goes by its tagUseScene: 3 for labels, 4 for service items. Tags with a
                // null name or any other scene are dropped.
                it.tradeServiceTagDtos?.forEach { t ->
                    if (t.tagUseScene?.toInt() == 3) {
                        t.tagName?.apply { goodsTag.add(this) }
                    } else if (t.tagUseScene?.toInt() == 4) {
                        t.tagName?.apply { goodsServiceTag.add(this) }
                    }
                }

                setGoodsLabelView(goodsTag)

                // A wholesale-mode page for goods whose isWholesale is 0 or null is marked off
                // sale locally. setGoodsBaseInfo then shows the off-shelf notice and disables both
                // buttons.
                if (isWholeSale == 1 && (goodsData.tradeCommonGoodsDetailDto.isWholesale() ?: 0) == 0) {
                    goodsData.tradeCommonGoodsDetailDto.setOnSale(0)
                }
                setGoodsBaseInfo()
                // Promotion banners and countdowns apply only outside wholesale mode.
                if (isWholeSale != 1) setPromView()

                // The first detail entry of type 1 supplies the value for the parameter section's
                // web view.
                it.tradeGoodsDetailDtos?.find { d -> d.detailType == 1 }?.apply {
                    bind.layoutParameter.initWebView(this.value, this@FarmGoodsDetailActivity)
                }
            }
        }
        vm.couponListResult.observe(this) {
            // A null or empty coupon list hides the whole coupon row. Only a non-empty list is
            // kept in couponsData and drawn.
            if (it == null) bind.llCoupon.visibility = View.GONE
            else {
                if (it.isEmpty()) bind.llCoupon.visibility = View.GONE
                else {
                    bind.llCoupon.visibility = View.VISIBLE
                    couponsData = it?.toMutableList()
                    setCouponView(it.toMutableList())
                }
            }
        }
        vm.goodsEvaluateResult.observe(this) {
            if (it == null) bind.layoutGoodsEvaluate.visibility = View.GONE
            else bind.layoutGoodsEvaluate.setData(it)
        }
        vm.goodsStoreResult.observe(this) {
            // A null store result is ignored, and the store section keeps its previous content.
            if (it == null) return@observe
            bind.layoutStoreGoodsRec.setData(it)
            storeName = it.storeName
            mobile = it.mobile
            imIdentifier = it.imIdentifier
        }
        vm.userAddressList.observe(this) {
            // Only the first address is shown, as province, city and district names joined with no
            // separator.
            if (it.isNullOrEmpty()) bind.tvAddress.text = "请选择地址"
            else bind.tvAddress.text = it[0].provinceName + it[0].cityName + it[0].districtName
        }
        vm.collectGoodsResult.observe(this) {
            // Closes the loading state the collect action relies on, whether the call succeeded or
            // not.
            dismissLoading()
            if (it == null) showToast("操作失败，请重试")
            else {
                // Only a true result flips the local collect flag between 0 and 1 and repaints the
                // icon. Both false and null show the retry toast.
                if (it) {
                    showToast("操作成功")
                    val tradeCommonGoodsDetailDto = goodsData.tradeCommonGoodsDetailDto
                    if (tradeCommonGoodsDetailDto.isCollect() == 0)
                        tradeCommonGoodsDetailDto.setCollect(1)
                    else
                        tradeCommonGoodsDetailDto.setCollect(0)
                    bind.layoutNavBar.setCollectStatus(tradeCommonGoodsDetailDto.isCollect())
                } else
                    showToast("操作失败，请重试")
            }
        }
        // Shows the cart count bubble only when the count is above zero.
        BadgeManager.observe(this, "cart") {
            bind.tvCartCount.visibility = if (it > 0) View.VISIBLE else View.GONE
            bind.tvCartCount.text = it.toString()
        }
    }

    private fun setBarNav() {
        // Tab indexes 0 to 3 match the base info, review, parameter and recommendation sections
        // that the scroll listener checks.
        bind.layoutNavBar.setTabData(arrayListOf("商品", "评价", "详情", "推荐"))
        bind.layoutNavBar.setOnViewClick { view ->
            when (view) {
                // Each tapped view is matched by looking up the nav bar's ids in this activity's
                // layout.
                findViewById<ImageView>(R.id.iv_back) -> finish()
                findViewById<ImageView>(R.id.iv_share) -> {
                    if (!this::goodsData.isInitialized) return@setOnViewClick
                    LoginHelper.checkLogin(ShareLoginCallback(this))
                }

                findViewById<ImageView>(R.id.iv_collect) -> {
                    if (!this::goodsData.isInitialized) return@setOnViewClick
                    LoginHelper.checkLogin(CollectLoginCallback(this))
                }
                else -> {}
            }
        }

        bind.layoutNavBar.setOnTabSelect { index ->
            if (!selTab) when (index) {
                // Each section's top is offset by the nav bar height so the section sits just
                // below the bar. For example, a top of 1200 with a 150px bar scrolls to 1050.
                0 -> bind.scrollView.scrollTo(0, bind.clBaseinfo.top - bind.layoutNavBar.height)
                1 -> bind.scrollView.scrollTo(0, bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height)
                2 -> bind.scrollView.scrollTo(0, bind.layoutParameter.top - bind.layoutNavBar.height)
                3 -> bind.scrollView.scrollTo(0, bind.layoutGuessLike.top - bind.layoutNavBar.height)
                else -> {}
            }
            // Cleared after every callback so the next user tap scrolls even if a sync left the
            // flag set.
            selTab = false
        }
    }


    private fun setOnViewClick() {
        // Coupons can be opened only after a non-empty list has loaded, and the user must be
        // logged in.
        bind.llCoupon.clickNoRepeat {
            if (couponsData == null) return@clickNoRepeat
            LoginHelper.checkLogin(CouponLoginCallback(this))
        }
        bind.clMailAddress.clickNoRepeat {
            // Opens the region picker with no data. The list arrives later through vm.areaList and
            // this same method.
            showRegionDialog(null)
        }
        bind.clAttribute.clickNoRepeat {
            if (!this::goodsData.isInitialized) return@clickNoRepeat
            XPopup.Builder(this)
                .asCustom(AttributeDialog(this, goodsData.tradeGoodsAttributeRelationDtos))
                .show()
        }
        bind.layoutGoodsEvaluate.setMoreEvaluate {
            // The review list is a web page addressed by goodsId.
            AgentWebActivity.openPath(this, "/goods/comment/page?goods_id=$goodsId")
        }
        bind.shoppingCart.clickNoRepeat {
            LoginHelper.checkLogin(OrderLoginCallback(this))
        }
        bind.buyNow.clickNoRepeat {
            LoginHelper.checkLogin(SpecLoginCallback(this))
        }

        bind.llKf.clickNoRepeat {
            LoginHelper.checkLogin(ContactLoginCallback(this))
        }
        bind.llStore.clickNoRepeat {
            if (!this::goodsData.isInitialized) return@clickNoRepeat
            StoreMainActivity.go(this, goodsData.tradeCommonGoodsDetailDto.storeId)
        }
        // The cart opens without a login check here.
        bind.llCart.clickNoRepeat {
            startActivity(CartActivity::class.java)
        }
    }


    /**
     * Created on first use and then reused. The region callback and the areaList observer both
     * work on this one instance.
     */
    private var dialog: CityAreaDialog? = null
    /**
     * Area drill-down loop: tapping a region calls vm.getArea, the areaList observer calls back
     * here with the child list, and because the dialog is already showing, loadData swaps the list
     * in place.
     */
    private fun showRegionDialog(data: MutableList<AreaDialogBean>?) {
        // Hides the keyboard before the picker pops up over the page.
        SoftKeyUtils.hideSoftKeyboard(this)
        LogUtils.d("showRegionDialog")
        if (dialog == null) {
            dialog = CityAreaDialog(this, data, false)
            dialog!!.setOnRegionClickListener(object : CityAreaDialog.OnRegionClickListener {
                override fun region(type: Int, id: String) {
                    vm.getArea(id)
                }

                override fun selected() {
                    bind.tvAddress.text = dialog!!.selectProvinceName + dialog!!.selectCityName + dialog!!.selectDistrictName
                }

            })
        }
        if (!dialog!!.isShow) {
            LogUtils.d("showRegionDialog  false")
            // The picker can be closed only from inside, not by an outside touch or the back key.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .setPopupCallback(RegionDialogCallback()).asCustom(dialog).show()
        } else {
            dialog!!.loadData(data)
        }
    }


    /**
     * The banner is the header view that zooms when the scroll view is pulled past its top.
     */
    private fun setScrollView() {
        bind.scrollView.setZoomView(bind.banner)
        bind.scrollView.setOnScrollListener(object : HeadZoomScrollView.OnScrollListener {
            private var lastScrollY = 0
            // The fade distance is 170dp in pixels, for example 510px on a 3x screen.
            private val h = DisplayUtils.dip2px(this@FarmGoodsDetailActivity, 170f)
            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                //处理标题栏颜色渐变
                if (lastScrollY < h) {
                    mScrollY = if (scrollY <= h) scrollY else h
                    alpha = (1f * mScrollY / h * 230).toInt()
                    setNavBarBg(alpha)
                }
                lastScrollY = scrollY
                selTab = true
                // Sections are tested from the bottom up. The first one whose top, minus the bar
                // height, is at or above scrollY decides the tab.
                if (scrollY >= bind.layoutGuessLike.top - bind.layoutNavBar.height) {
                    bind.layoutNavBar.setTabSelect(3)
                } else if (scrollY >= bind.layoutParameter.top - bind.layoutNavBar.height) {
                    bind.layoutNavBar.setTabSelect(2)
                } else if (scrollY >= bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height) {
                    bind.layoutNavBar.setTabSelect(1)
                } else {
                    bind.layoutNavBar.setTabSelect(0)
                }
                selTab = false
            }
        })
    }

    /**
     * 设置标题and状态bar
     *
     * @param alpha 透明度
     */
    private fun setNavBarBg(alpha: Int) {
        // The bar is shown only at alpha 230, the largest value onScroll can produce, so it
        // appears only at full fade.
        bind.layoutNavBar.setBackgroundColor(Color.argb(alpha, 241, 241, 247))
        bind.layoutNavBar.setShow(alpha >= 230)
    }


    private fun setBannerView() {
        bind.banner.setAdapter(bannerAdapter)
        bind.banner.setTipView(R.layout.goods_details_tips_view)
        bannerAdapter.setOnItemClickListener(object : GoodsBannerAdapter.OnItemClickListener {
            override fun clickImaItem(position: Int, imageView: ImageView?) {
                // The viewer gets only images. When the goods have a video, the first banner item
                // is dropped, indexes shift by one, and a tap on the video does nothing. Example:
                // banner [v,a,b] with a tap at 2 opens the viewer at 1 over [a,b].
                if (!this@FarmGoodsDetailActivity::goodsData.isInitialized) return
                val data = ArrayList<Any?>()
                val tradeCommonGoodsDetailDto = goodsData.tradeCommonGoodsDetailDto
                val indexPostion: Int
                if (!tradeCommonGoodsDetailDto.videoUrl.isNullOrEmpty()) {
                    data.addAll(bannerAdapter.data.subList(1, bannerAdapter.data.size))
                    indexPostion = position - 1
                    if (position == 0)
                        return
                } else {
                    data.addAll(bannerAdapter.data)
                    indexPostion = position
                }

                XPopup.Builder(this@FarmGoodsDetailActivity)
                    .asImageViewer(
                        imageView,
                        indexPostion,
                        data,
                        { popupView, position ->
                            bind.banner.setUserDragging(false)

                            // Maps the viewer position back to the banner by adding one for the
                            // leading video item.
                            if (bind.banner.isHaveVideo) {
                                bind.banner.setCurrentItem(position + 1)
                            } else {
                                bind.banner.setCurrentItem(position)
                            }
                        },
                        SmartGlideImageLoader()
                    )
                    .show()
            }
        })
        bind.banner.setOnGoodsBannerListener(object : GoodsBannerView.OnGoodsBannerListener {
            override fun onPageChange(position: Int, total: Int) {
                // The counter is one-based, so page 0 of 5 shows "1/5".
                bind.tvBanner.text = "${position + 1}/$total"
            }

            override fun onTipSwitch(open: Boolean, view: View, move: Boolean) {
                val image = view.findViewById<ImageView>(R.id.image)
                val txt = view.findViewById<TextView>(R.id.txt_tip)
                // When the tip is pulled open, its text changes and the arrow flips. If the banner
                // was released rather than still moving, the page scrolls to the parameter
                // section, 60dp above its top.
                if (open) {
                    txt.text = "释\n放\n查\n看\n图\n文\n详\n情"
                    image.rotation = 180f
                    if (!move) bind.scrollView.smoothScrollTo(0, bind.layoutParameter.top - DisplayUtils.dip2px(this@FarmGoodsDetailActivity, 60f))
                } else {
                    txt.text = "滑\n动\n查\n看\n图\n文\n详\n情"
                    image.rotation = 0f
                }
            }

            override fun onBannerItemClick(position: Int, imageView: ImageView) {

            }

        })

        // The banner is square, with both sides set to the screen width.
        val bannerParams = findViewById<GoodsBannerView>(R.id.banner).layoutParams
        bannerParams.height = DisplayUtils.getScreenWidth(this)
        bannerParams.width = DisplayUtils.getScreenWidth(this)
        bind.banner.layoutParams = bannerParams
    }

    /**
     * Must run after goodsServiceTag is filled. It reads goodsData and redraws price, name, trait,
     * attributes, service items, collect state, brand image and sale state.
     */
    private fun setGoodsBaseInfo() {
        val tradeCommonGoodsDetailDto = goodsData.tradeCommonGoodsDetailDto

        // In wholesale mode the main price shows the wholesale price. The market price slot shows
        // the wholesale label instead of a crossed-out price.
        if (isWholeSale == 1) {
            if (tradeCommonGoodsDetailDto.wholesalePrice != null)
                bind.tvGoodsPrice.setPriceStyle(tradeCommonGoodsDetailDto.wholesalePrice!!, 20f)
            bind.tvMarketPrice.text = "起批"
        } else {
            if (tradeCommonGoodsDetailDto.price != null) bind.tvGoodsPrice.setPriceStyle(tradeCommonGoodsDetailDto.price!!.toDouble(), 20f)
            // The market price is drawn crossed out, and only when it is above zero.
            if (tradeCommonGoodsDetailDto.marketPrice != null && tradeCommonGoodsDetailDto.marketPrice!!.toDouble() > 0) bind.tvMarketPrice.setPriceStyle(
                tradeCommonGoodsDetailDto.marketPrice!!.toDouble(),
                12f,
                isDelete = true,
                textColor = R.color.color_8A8E8C
            )
        }
        bind.tvGoodsName.text = tradeCommonGoodsDetailDto.name
        bind.tvGoodsName.setMediumStyle()
        if (tradeCommonGoodsDetailDto.trait.isNullOrEmpty())
            bind.tvGoodsTrait.visibility = View.GONE
        else {
            bind.tvGoodsTrait.visibility = View.VISIBLE
            bind.tvGoodsTrait.text = tradeCommonGoodsDetailDto.trait
        }
        bind.tvSite.text = tradeCommonGoodsDetailDto.siteName
        goodsData.tradeGoodsAttributeRelationDtos?.apply {
            val stringBuilder = StringBuilder()
            // Attribute names are joined with a space after each one, including the last.
            this.forEach { attribute -> stringBuilder.append(attribute.attributeName).append(" ") }
            bind.tvAttribute.text = stringBuilder
        }
        if (goodsServiceTag.isNotEmpty()) {
            bind.llSafeguard.visibility = View.VISIBLE
            // Only four fixed service slots exist. Tags beyond the fourth match no branch and are
            // not shown.
            for ((index, serviceTag) in goodsServiceTag.withIndex()) {
                when (index) {
                    0 -> {
                        findViewById<LinearLayout>(R.id.ll_service_tag1).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_service_tag1).text = serviceTag
                    }

                    1 -> {
                        findViewById<LinearLayout>(R.id.ll_service_tag2).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_service_tag2).text = serviceTag
                    }

                    2 -> {
                        findViewById<LinearLayout>(R.id.ll_service_tag3).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_service_tag3).text = serviceTag
                    }

                    3 -> {
                        findViewById<LinearLayout>(R.id.ll_service_tag4).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_service_tag4).text = serviceTag
                    }
                }
            }
        } else
            bind.llSafeguard.visibility = View.GONE

        bind.layoutNavBar.setCollectStatus(tradeCommonGoodsDetailDto.isCollect())

        // A null or zero brandId hides the brand image. Any other value shows it, and tapping it
        // opens brandUrl through AgentWebActivity.
        if (tradeCommonGoodsDetailDto.brandId == null || tradeCommonGoodsDetailDto.brandId!!.toInt() == 0) {
            bind.ivStory.visibility = View.GONE
        } else {
            bind.ivStory.visibility = View.VISIBLE
            val layoutParams = bind.ivStory.layoutParams
            layoutParams.width = DisplayUtils.getScreenWidth(this)
            //   350*90
            layoutParams.height = layoutParams.width * 90 / 350
            bind.ivStory.layoutParams = layoutParams
            GlideUtils.loadRadius(bind.ivStory, tradeCommonGoodsDetailDto.brandLogo, 6)
            bind.ivStory.clickNoRepeat {
                AgentWebActivity.openPath(this, tradeCommonGoodsDetailDto.brandUrl)
            }
        }

        // Only 1 counts as on sale; any other value shows the off-shelf notice and disables both
        // buttons. A null value leaves the buttons as the detail observer set them.
        tradeCommonGoodsDetailDto.isOnSale()?.apply {
            if (this.toInt() == 1) {
                bind.tvOffShelf.visibility = View.GONE
                bind.buyNow.isEnabled = true
                bind.shoppingCart.isEnabled = true
            } else {
                bind.tvOffShelf.visibility = View.VISIBLE
                bind.buyNow.isEnabled = false
                bind.shoppingCart.isEnabled = false
            }
        }

        //批发商品
        setWholeSaleView()
    }

    /**
     * Changes views only in wholesale mode. Nothing here restores the cart entry or the button
     * text otherwise.
     */
    private fun setWholeSaleView() {
        //批发商品
        if (isWholeSale == 1) {
            bind.llCart.visibility = View.GONE
            bind.shoppingCart.text = "意向单"
        }
    }

    /**
     * 活动信息显示
     */
    private fun setPromView() {
        // Button texts and isGroupBuy are reset first so the method can run again, as it does when
        // the countdown ends with promType set to 0.
        isGroupBuy = false
        bind.shoppingCart.text = "加入购物车"
        bind.buyNow.text = "直接购买"
        goodsData.tradeCommonGoodsDetailDto?.let {
            //活动
            val promType = it.promType
            // Type 0 means no promotion, so the promotion row is hidden and nothing else changes.
            if (promType?.toInt() == 0) {
                bind.llProm.visibility = View.GONE
                return@let
            }

            //拼团活动
            if (promType?.toInt() == 3) {
                isGroupBuy = true
                //活动
                bind.llProm.visibility = View.VISIBLE
                setCountdownTime(it.promSubTime!!)
                GoodsGroupView.addView(this, goodsId, vm, this, bind.layoutGroupBuy) {
                    specDialog(1, goodsData.tradeCommonGoodsDetailDto?.promId, it)
                }

                bind.shoppingCart.text = "单独购买"
                bind.buyNow.text = "拼团购买"
                GlideUtils.load(
                    bind.ivActivityBg,
                    goodsData.tradeCommonGoodsDetailDto.preheatImage,
                    R.drawable.bg_goods_activity_group_buy,
                    R.drawable.bg_goods_activity_group_buy
                )
            } else {
                GlideUtils.load(
                    bind.ivActivityBg,
                    goodsData.tradeCommonGoodsDetailDto.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity
                )
                bind.llProm.visibility = View.VISIBLE

                // Promotion phases: 1 shows the start and end times, 2 shows the countdown, and
                // anything else hides the row.
                when (it.type?.toInt()) {
                    1 -> {//预热中
                        bind.tvActivityStart.visibility = View.VISIBLE
                        bind.tvActivityEnd.visibility = View.GONE
                        bind.llCountDown.visibility = View.GONE
                        bind.tvActivityStart.text = "${
                            DateTimeUtils.longToStrHotelDetail(goodsData.tradeCommonGoodsDetailDto.startTime)
                        }-${
                            DateTimeUtils.longToStrHotelDetail(goodsData.tradeCommonGoodsDetailDto.endTime)
                        }"
                    }

                    2 -> { //进行中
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

    /**
     * time is in milliseconds and ticks come every 1000ms. Example: 90061000ms is 90061s, which
     * gives day 1, total hours 25 shown as 01, minute 61/60 = 1 and second 1.
     */
    private fun setCountdownTime(time: Long) {
        val countDownUtils = CountDownTimerUtils(time, 1000).apply {
            setOnTimeChangeListener(object : CountDownTimerUtils.OnTimeChangeListener {
                override fun onTick(time: Long) {
                    val seconds = time / 1000
                    val day = seconds / (24 * 3600)
                    val hour = seconds / 3600
                    val minute = seconds % 3600 / 60
                    val second = seconds % 60
                    bind.tvDay.text = "$day 天"
                    bind.tvHour.text = String.format("%02d", hour - day * 24)
                    bind.tvMinute.text = String.format("%02d", minute)
                    bind.tvSecond.text = String.format("%02d", second)
                }

                // When time runs out, the local promotion type is set to 0 and the section is
                // redrawn, which hides it.
                override fun onFinish() {
                    goodsData.tradeCommonGoodsDetailDto.setPromType(0)
                    setPromView()
                }
            })
            execut()
        }
        // Kept so onDestroy can cancel the latest timer.
        this.countDownUtils = countDownUtils
    }


    /**
     * 商品标签
     */
    private fun setGoodsLabelView(labs: MutableList<String>?) {
        // A null or empty list hides the label row. Otherwise the row is cleared before adding, so
        // redrawing does not duplicate chips.
        if (labs.isNullOrEmpty()) {
            bind.llGoodsLabel.visibility = View.GONE
            return
        }
        bind.llGoodsLabel.visibility = View.VISIBLE
        bind.llGoodsLabel.removeAllViews()

        // Each label becomes a 12sp text chip with 6dp horizontal and 2dp vertical padding and a
        // 6dp top and right margin.
        labs.forEach {
            val addView = TextView(this)
            addView.setTextColor(addView.resources.getColor(R.color.color_price_FE3300))
            addView.setPadding(DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 2f), DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 2f))
            addView.textSize = 12f
            addView.text = it
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 6f), 0)
            addView.layoutParams = layoutParams
            ShapeCreator.create()
                .setCornerRadius(2f)
                .setSolidColor(Color.parseColor("#14FE3300"))
                .into(addView)
            bind.llGoodsLabel.addView(addView)
        }
    }

    private fun setCouponView(coupons: MutableList<CouponBean>) {
        // Caps the row at three chips. Once the counter reaches 0, return@forEach skips the
        // remaining coupons.
        var firstCoupon = 3
        coupons.forEach {
            if (firstCoupon <= 0) return@forEach
            val addView = TextView(this)
            addView.setTextColor(addView.resources.getColor(R.color.white))
            addView.setPadding(DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 3f), DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 3f))
            addView.textSize = 10f
            // Each chip shows the coupon's condition text on the coupon background, centred.
            addView.text = it.condition
            addView.setBackgroundResource(R.drawable.bg_coupon_goods_receive)
            addView.gravity = Gravity.CENTER
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, DisplayUtils.dp2px(this, 6f), 0)
            addView.layoutParams = layoutParams
            bind.llCouponShow.addView(addView)
            firstCoupon -= 1
        }
    }

    fun specDialog(
        type: Int,
        groupId: String? = null,
        teamId: String? = null,
        groupType: Int? = null
    ) {
        // The dialog is not opened without a detail image list. The user gets a toast asking to
        // reopen the page.
        if (goodsData.tradeCommonGoodsDetailDto.imageUrl.isNullOrEmpty()) {
            ToastUtils.showShort("图片数组数据问题，无法打开，请重新打开此页面")
            return
        }

        // The spec dialog gets the goods, store, images, price and any group-buy ids, and it
        // shares this activity's view model and lifecycle.
        XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(
                        GoodsSpecChooseDialog(
                                this,
                                type = type,
                                sGoodsId = goodsId,
                                storeId = goodsData.tradeCommonGoodsDetailDto.storeId,
                                goodsImg = goodsData.tradeCommonGoodsDetailDto.image,
                                lifeOwner = this,
                                vm = vm,
                                group_Id = groupId,
                                team_Id = teamId,
                                groupType = groupType,
                                price = goodsData.tradeCommonGoodsDetailDto.price
                        )
                )
                .show()
        dismissLoading()
    }

    /**
     * These keys must match the literal strings that initView reads back.
     */
    companion object {

        private const val QUICK_START_IMAGE_URL = "quickStartImageUrl"
        private const val QUICK_START_GOODS_NAME = "quickStartGoodsName"
        private const val QUICK_START_GOODS_PRICE = "quickStartGoodsPrice"
        private const val QUICK_START_GOODS_TRAIT = "quickStartGoodsTrait"
        private const val IS_WHOLE_SALE = "isWholeSale"

        /**
         * Starts the detail page, passing any preview data the caller already has. An image value
         * with commas is cut to its first entry, and an empty or null image puts no extra at all.
         */
        @JvmStatic
        fun go(
            context: Context,
            goodsId: String?,
            quickStartGoodsImage: String? = null,
            quickStartGoodsName: String? = null,
            qucikStartGoodsPrice: Double? = null,
            quickStartGoodsTrait: String? = null,
            isWholeSale: Int? = 0
        ) {

            val intent = Intent(context, FarmGoodsDetailActivity::class.java)
            if (!quickStartGoodsImage.isNullOrEmpty()) {
                //传递的商品主图有可能是多张用逗号连在一起的，只取第一张
                if (quickStartGoodsImage.contains(",") || quickStartGoodsImage.endsWith(",")) {
                    intent.putExtra(
                        QUICK_START_IMAGE_URL,
                        quickStartGoodsImage.split(",").toTypedArray()[0]
                    )
                } else  //非空就是一个图片
                    intent.putExtra(QUICK_START_IMAGE_URL, quickStartGoodsImage)
            }
            // initView treats any price that is not positive as missing and shows the trait only
            // when it is non-empty.
            intent.putExtra("goodsId", goodsId)
                    .putExtra(QUICK_START_GOODS_NAME, quickStartGoodsName)
                    .putExtra(QUICK_START_GOODS_PRICE, qucikStartGoodsPrice)
                    .putExtra(QUICK_START_GOODS_TRAIT, quickStartGoodsTrait)
                    .putExtra(IS_WHOLE_SALE, isWholeSale)
            context.startActivity(intent)
        }
    }

    override fun isShowTitleBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_farm_goods_detail

    override fun getPageViewName(): String? = null
    override fun isNeedButterKnife(): Boolean = false
}
