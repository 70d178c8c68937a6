/*
 * Shows a ticket-type product detail page: a square media banner, name, address with map
 * navigation, tags, coupons, a ticket purchase block, ticket info, a rich-text parameter web view
 * and a recommendation list. The goods id arrives as an intent extra. initView wires the views and
 * the scroll and banner listeners, initData asks GoodsViewModel for the detail, and
 * registerObserver turns the view model's LiveData results into UI. The detail observer stores
 * goodsData and then requests coupons, so the coupon, navigation and banner-viewer handlers read
 * goodsData and expect the detail to have arrived first (collect does nothing until then).
 * Scrolling fades the nav bar background in over the first 170dp.
 */
package com.midevan.wsnb.ui.newgoods.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.midevan.common.utils.CountDownTimerUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.MapUtil
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.GoodsBannerView
import com.midevan.common.widget.HeadZoomScrollView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.ActivityTicketGoodsDetailBinding
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.goods.adapter.GoodsBannerAdapter
import com.midevan.wsnb.ui.goods.data.BannerRestructuring
import com.midevan.wsnb.ui.goods.dialog.AddressSelectionDialog
import com.midevan.wsnb.ui.homestay.dialog.MapSelectDialog
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.mine.data.ShippingAddress
import com.midevan.wsnb.ui.mine.dialog.MineAddressChooseDialog
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.midevan.wsnb.ui.newgoods.data.GoodsData
import com.midevan.wsnb.ui.newgoods.dialog.CouponReceiveDialog
import com.midevan.wsnb.ui.newgoods.dialog.GoodsSpecChooseDialog
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel
import com.midevan.wsnb.ui.newgoods.widget.GuessLikeNewGoodsView
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.lorneza.library.statuslayout.StatusLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 * Detail page for ticket goods, driven by the shared GoodsViewModel supplied through
 * BaseMVVMActivity as vm.
 */
class TicketGoodsDetailActivity  : BaseMVVMActivity<GoodsViewModel>() {
    companion object {
        @JvmStatic
        fun go(context: Context, goodsId: String?) {
            // Stores the id under the "goodsId" key, which initView reads back; a null id is
            // passed through unchanged.
            val intent = Intent(context, TicketGoodsDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * Binding is created from contentView in initView, and every other method reaches views
     * through it, so none of them may run before initView.
     */
    private lateinit var bind: ActivityTicketGoodsDetailBinding
    /**
     * 商品id
     */
    var goodsId = ""

    /**
     * 页面状态管理
     */
    private lateinit var slm: StatusLayoutManager

    /**
     * 页面数据
     */
    lateinit var goodsData: GoodsData

    /**
     * 商品标签
     */
    private val goodsTag: MutableList<String> = mutableListOf()

    /**
     * 商品服务标签
     */
    private val goodsServiceTag: MutableList<String> = mutableListOf()

    /**
     * 轮播图适配器
     */
    private val bannerAdapter: GoodsBannerAdapter by lazy { GoodsBannerAdapter() }

    /**
     * 优惠券数据
     */
    var couponsData: List<CouponBean>? = null

    /**
     * 地区选择弹框
     */
    private var areaChooseDialog: MineAddressChooseDialog? = null

    private var selTab = false

    private lateinit var guessView: GuessLikeNewGoodsView

    /**
     * 商品规格选择弹框
     */
    private var goodsSpecDialog: GoodsSpecChooseDialog? = null

    /**
     * 地址选择弹框
     */
    private var addressPopupView: AddressSelectionDialog? = null

    /**
     * 地址数据
     */
    private var addressData: ShippingAddress? = null

    /**
     * 是否是拼团
     */
    private var isGroupBuy: Boolean = false

    /**im会话id**/
    private var imIdentifier: String? = null

    /**商品所属店铺名称**/
    private var storeName: String? = null

    private val teamId: String = "0"

    /**
     * Cancelled in onDestroy when it has been set.
     */
    private var countDownUtils: CountDownTimerUtils? = null

    /**
     * 商品规格数据
     */
    private var goodsSpecData: GoodsSpecBean? = null

    /**
     * 导航条背景透明度
     */
    private var alpha = 0

    /**
     * 限制在渐变高度内的滚动距离
     */
    private var mScrollY = 0


    override fun onPause() {
        super.onPause()
        // Keeps the parameter section's web view in step with the activity lifecycle; the safe
        // calls skip this when that web view was never initialised.
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onDestroy()
        // Tears down the web view and then cancels the countdown if one exists.
        countDownUtils?.cancel()
    }

    override fun initView() {
        bind = ActivityTicketGoodsDetailBinding.bind(contentView)
        goodsId = intent.getStringExtra("goodsId")
        // The status layout wraps rootView, and the loading state set here remains until the
        // detail observer switches to data or error.
        slm = StatusLayoutManager.inject(bind.rootView)
        slm.showData()
        slm.showLoading()
        setBarNav()
        setOnViewClick()
        setScrollView()
        setBannerView()

        // Builds the recommendation block inside layoutGuessLike and shares vm and the scroll view
        // with it; it is created here so that initData can call loadGuessData on it.
        guessView = GuessLikeNewGoodsView.addRecommend(
            this,
            goodsId,
            bind.layoutGuessLike,
            vm,
            bind.scrollView
        )
    }

    override fun initData() {
        // The detail comes back through goodsDetailResult in registerObserver, and loading-status
        // changes from the view model drive changeLoading.
        vm.apiGoodsDetail(goodsId)
        vm.loadingStatus.observe(this) { changeLoading(it) }
        guessView.loadGuessData()
    }

    /**
     * 注册数据观察
     */
    override fun registerObserver() {
        vm.goodsDetailResult.observe(this) { data ->
            if (data == null) {
                // A null detail means the request failed, so the error state replaces loading and
                // nothing else is filled in.
                slm.showError()
            } else {
                // Coupons are requested only after a detail arrives, because the request needs the
                // detail's promId.
                vm.apiGoodsCouponList(
                    goodsId,
                    data.tradeCommonGoodsDetailDto.promId
                )
                slm.showData()
                goodsData = data
                var videoUrl = goodsData.tradeCommonGoodsDetailDto.videoUrl
                // When a video URL exists, a copy of the first image is inserted at the front, so
                // the image list gains one leading entry. For example, images [a, b] with a video
                // become [a, a, b]. clickImaItem drops the first banner entry and shifts the
                // position by one in the same case.
                if (videoUrl?.isNotEmpty() == true) {
                    data.tradeCommonGoodsDetailDto.imageUrl.add(
                        0, data.tradeCommonGoodsDetailDto.imageUrl[0]
                    )
                }
                bannerAdapter.setData(
                    BannerRestructuring(
                        data.tradeCommonGoodsDetailDto.videoUrl,
                        data.tradeCommonGoodsDetailDto.imageUrl
                    )
                )
                /**
                 * 设置商品标签
                 */
                data.tradeServiceTagDtos?.let {
                    // Tags with tagUseScene 3 become the visible product labels and scene 4 tags
                    // go to the service tag list; tags with any other scene or with a null name
                    // are skipped.
                    for (i in it) {
                        if (i.tagUseScene == 3) {
                            i.tagName?.let { tagName -> goodsTag.add(tagName) }
                        } else if (i.tagUseScene == 4) {
                            i.tagName?.let { tagName -> goodsServiceTag.add(tagName) }
                        }
                    }
                }
                setGoodsLabelView(goodsTag)
                setGoodsBaseInfo()
                // Only the first detail entry with detailType 1 is loaded into the parameter web
                // view; if there is none, the web view is not initialised.
                data.tradeGoodsDetailDtos?.firstOrNull { result ->
                    result.detailType == 1
                }?.let {
                    bind.layoutParameter.initWebView(it.value, this)
                }

                bind.layoutTicketBuy.setData(data.tradeGoodsDetailWithSkuDtos)

                val results = mutableListOf<GoodsAttributeData>()
                // Only attributes with attributeType 1 reach the ticket info block.
                results.addAll(data.tradeGoodsAttributeRelationDtos.filter { it.attributeType == 1 })
                bind.layoutTicketInfo.setData(results)
            }
        }

        vm.couponListResult.observe(this) { data ->
            if (data == null) {
                bind.llCoupon.visibility = View.GONE
            } else {
                // A null list and an empty list both hide the coupon row; only a non-empty list is
                // stored in couponsData and rendered.
                if (data?.isEmpty() == true) {
                    bind.llCoupon.visibility = View.GONE
                } else {
                    bind.llCoupon.visibility = View.VISIBLE
                    couponsData = data
                    setCouponView(couponsData!!)
                }
            }
        }

        // Dismisses the loading indicator that the collect click showed before sending its
        // request.
        vm.collectGoodsResult.observe(this) { result ->
            dismissLoading()
            // A null result is handled like false and shows the same failure toast.
            result?.let {
                if (it) {
                    showToast("操作成功")
                    // On success the collect flag is flipped locally instead of being reloaded: 0
                    // becomes 1, any other value becomes 0, and the nav bar icon follows the new
                    // value.
                    val collect = goodsData.tradeCommonGoodsDetailDto
                    if (collect.isCollect == 0) {
                        collect.isCollect = 1
                    } else {
                        collect.isCollect = 0
                    }
                    bind.layoutNavBar.setCollectStatus(collect.isCollect)
                } else {
                    showToast("操作失败，请重试")
                }
            } ?: run {
                showToast("操作失败，请重试")
            }
        }
    }

    /**
     * 导航条点击事件
     */
    private fun setBarNav() {
        // The nav bar reports the clicked view, which is compared by identity with views looked up
        // by id in this activity, so the back, share and collect ids must exist in this layout.
        bind.layoutNavBar.setOnViewClick { view ->
            if (view == findViewById<ImageView>(R.id.iv_back)) {
                finish()
            } else if (view == findViewById<ImageView>(R.id.iv_share)) {
                // Share and collect run only from checkLogin's success callback; share opens
                // dialog type 1 for this goods id.
                LoginHelper.checkLogin(object :
                    LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        ShareFragmentDialog.newInstance(1, goodsId)
                            .show(supportFragmentManager, "ShareDialog")
                    }
                })
            } else if (view == findViewById<ImageView>(R.id.iv_collect)) {
                LoginHelper.checkLogin(object :
                    LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        if (!::goodsData.isInitialized) return
                        showLoading()
                        // The request matches the current flag: 0 collects and 1 removes the
                        // collection. Only these two values start a request.
                        when (goodsData.tradeCommonGoodsDetailDto.isCollect) {
                            0 -> {//未收藏
                                vm.apiCollectGoods(goodsId)
                            }
                            1 -> {//已收藏
                                vm.apiDeleteCollectGoods(goodsId)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 设置点击事件
     */
    private fun setOnViewClick() {
        // The dialog opens only when couponsData is set, which happens only after a non-empty
        // coupon list arrives.
        bind.llCoupon.clickNoRepeat {
            LoginHelper.checkLogin(object :
                LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    couponsData?.let { data ->
                        XPopup.Builder(this@TicketGoodsDetailActivity)
                            .asCustom(
                                CouponReceiveDialog(
                                    this@TicketGoodsDetailActivity,
                                    data, vm, this@TicketGoodsDetailActivity
                                )
                            )
                            .show()
                    }
                }
            })
        }

        bind.llAddress.clickNoRepeat {
            // At least one of the three supported map apps must be installed; otherwise a toast
            // asks the user to install one.
            if ((!MapUtil.isGdMapInstalled()) && (!MapUtil.isBaiduMapInstalled()) && (!MapUtil.isTencentMapInstalled())) {
                ToastUtil.toastShortMessage("请先下载地图导航类APP")
            } else {
                MapSelectDialog.show(this) {
                    //如果没有用户自定义的起点
                    if (it.contains("baidu")) {
                        MapUtil.openBaiDuNavi(
                            this, 0.0, 0.0, "",
                            0.0, 0.0, goodsData.tradeCommonGoodsDetailDto.address
                        )
                    } else if (it.contains("gaode")) {
                        MapUtil.openGaoDeNavi(
                            this, 0.0, 0.0, "",
                            0.0, 0.0, goodsData.tradeCommonGoodsDetailDto.address
                        )
                    } else if (it.contains("tencent")) {
                        MapUtil.openTencentMap(
                            this, 0.0, 0.0,
                            "", 0.0, 0.0, goodsData.tradeCommonGoodsDetailDto.address
                        )
                    }
                }
            }
        }
    }

    /**
     * 滚动时渐变导航条背景
     */
    private fun setScrollView() {
        // The banner is registered as the zoom view of the head-zoom scroll view.
        bind.scrollView.setZoomView(bind.banner)
        bind.scrollView.setOnScrollListener(object : HeadZoomScrollView.OnScrollListener {
            private var lastScrollY = 0
            // Gradient height: 170dp converted to pixels for this device.
            private val h: Int = DisplayUtils.dip2px(
                this@TicketGoodsDetailActivity, 170f
            )

            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Recomputes only while the previous position was inside the gradient zone, and
                // clamps to h so that a jump past it still reaches full opacity. With h = 510px
                // (density 3), scrollY 255 gives alpha 255/510*230 = 115, and scrollY 700 clamps
                // to 510 and gives 230.
                if (lastScrollY < h) {
                    mScrollY = when {
                        scrollY > h -> {
                            h
                        }
                        else -> {
                            scrollY
                        }
                    }
                    alpha = (1f * mScrollY / h * 230).toInt()
                    setNavBarBg(alpha)
                }
                lastScrollY = scrollY
            }
        })
    }

    /**
     * 导航条背景
     */
    private fun setNavBarBg(alpha: Int) {
        // Keeps a fixed light grey colour and varies only its alpha.
        bind.layoutNavBar.setBackgroundColor(
            Color.argb(alpha, 241, 241, 247)
        )
        // setShow receives true only at 230, the largest value the scroll listener produces.
        bind.layoutNavBar.setShow(alpha >= 230)
    }

    /**
     * 商品轮播图
     */
    private fun setBannerView() {
        bind.banner.setAdapter(bannerAdapter)
        // The tip layout must contain the image and txt_tip ids that onTipSwitch looks up.
        bind.banner.setTipView(R.layout.goods_details_tips_view)

        bannerAdapter.setOnItemClickListener(object : GoodsBannerAdapter.OnItemClickListener {
            override fun clickImaItem(position: Int, imageView: ImageView) {
                var pos = position
                val list: MutableList<Any> = mutableListOf()
                val url: String? = goodsData.tradeCommonGoodsDetailDto.videoUrl
                // With a video, the first banner entry is the video, so the viewer receives images
                // only and the position shifts down by one. For example, tapping banner position 2
                // opens item 1 of the viewer list.
                if (!url.isNullOrEmpty()) {
                    //有视频去除第一个元素
                    list.addAll(bannerAdapter.data.subList(1, bannerAdapter.data.size))
                    pos -= 1
                } else {
                    list.addAll(bannerAdapter.data)
                }
                XPopup.Builder(this@TicketGoodsDetailActivity)
                    .asImageViewer(
                        imageView,
                        pos, list,
                        { popupView, index ->
                            bind.banner.setOnViewPagerScrollListener {
                                val childView: View? =
                                    (bind.banner.getCurrentView() as FrameLayout).getChildAt(0)
                                if (childView != null && childView is ImageView) {
                                    popupView.updateSrcView(childView)
                                }
                            }
                            bind.banner.setCurrentItem(index + position - pos)
                        }, SmartGlideImageLoader()
                    )
                    .show()
            }
        })
        bind.banner.setOnGoodsBannerListener(object : GoodsBannerView.OnGoodsBannerListener {
            override fun onPageChange(position: Int, total: Int) {
                // Shows a 1-based counter: position 0 of 5 displays "1/5".
                bind.tvBanner.text = "${position + 1}/${total}"
            }

            override fun onTipSwitch(open: Boolean, tipView: View, move: Boolean) {
                val image = tipView.findViewById<ImageView>(R.id.image)
                val txtTip = tipView.findViewById<TextView>(R.id.txt_tip)
                // When open, the tip shows the release text and the arrow is turned 180 degrees.
                // If move is false, the page scrolls so that the parameter section sits 60dp below
                // the top. The closed state restores the slide text and the arrow.
                if (open) {
                    txtTip.text = "释\n放\n查\n看\n图\n文\n详\n情"
                    image.rotation = 180f
                    if (!move) {
                        bind.scrollView.smoothScrollTo(
                            0, bind.layoutParameter.top -
                                    DisplayUtils.dip2px(this@TicketGoodsDetailActivity, 60.0f)
                        )
                    }
                } else {
                    txtTip.text = "滑\n动\n查\n看\n图\n文\n详\n情"
                    image.rotation = 0f
                }
            }

            override fun onBannerItemClick(position: Int, data: ImageView) {

            }
        })

        var layoutParams = bind.banner.layoutParams
        // Makes the banner a square whose side equals the screen width.
        layoutParams.height = DisplayUtils.getScreenWidth(this)
        layoutParams.width = DisplayUtils.getScreenWidth(this)
        bind.banner.layoutParams = layoutParams
    }

    /**
     * 商品基础信息
     */
    private fun setGoodsBaseInfo() {
        val detailDto = goodsData.tradeCommonGoodsDetailDto
        bind.tvGoodsName.text = detailDto.name
        bind.tvGoodsName.setMediumStyle()

        //地址为空时隐藏
        bind.llAddress.visibility =
            View.GONE.takeIf { detailDto.address.isNullOrEmpty() } ?: View.VISIBLE
        // The address row is hidden when the address is null or empty, and the collect icon is set
        // from the loaded flag.
        bind.tvAddress.text = detailDto?.address
        bind.layoutNavBar.setCollectStatus(detailDto.isCollect)

        // The brand block appears only for a non-null, non-zero brandId. The image spans the
        // screen width at a 350:90 ratio; for example, 1080px gives 1080*90/350 = 277px after
        // integer division. The logo is loaded with radius 6.
        if (detailDto.brandId != null && detailDto.brandId != 0) {
            bind.ivStory.visibility = View.VISIBLE
            val layoutParams = bind.ivStory.layoutParams
            layoutParams.width = DisplayUtils.getScreenWidth(this)
            layoutParams.height = (layoutParams.width) * 90 / 350
            bind.ivStory.layoutParams = layoutParams
            GlideUtils.loadRadius(bind.ivStory, detailDto.brandLogo, 6)
            bind.ivStory.clickNoRepeat {
                AgentWebActivity.openPath(this@TicketGoodsDetailActivity, detailDto.brandUrl)
            }
        } else {
            bind.ivStory.visibility = View.GONE
        }
    }

    /**
     * 设置商品标签
     */
    private fun setGoodsLabelView(labs: MutableList<String>) {
        // An empty list hides the container. Otherwise the old children are removed first, so each
        // call rebuilds the labels from the given list.
        if (labs.isEmpty()) {
            bind.llGoodsLabel.visibility = View.GONE
        } else {
            bind.llGoodsLabel.visibility = View.VISIBLE
            bind.llGoodsLabel.removeAllViews()
            labs.forEach {
                // Each tag becomes a 12sp text chip with 6dp/2dp padding and margins on its top
                // and right.
                val labelView = TextView(this@TicketGoodsDetailActivity)
                labelView.setTextColor(
                    labelView.resources.getColor(R.color.color_price_FE3300)
                )
                labelView.setPadding(
                    DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F),
                    DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 2F),
                    DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F),
                    DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 2F)
                )
                labelView.textSize = 12F
                labelView.text = it
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(
                    0, DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F),
                    DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F), 0
                )
                labelView.layoutParams = lp
                // The chip background is a shape with 2f corners and a translucent fill of the
                // label colour.
                ShapeCreator.create()
                    .setCornerRadius(2f)
                    .setSolidColor(Color.parseColor("#14FE3300"))
                    .into(labelView)
                bind.llGoodsLabel.addView(labelView)
            }
        }
    }

    /**
     * 设置优惠券视图，最多显示3个
     * @param coupons List<CouponBean>
     */
    private fun setCouponView(coupons: List<CouponBean>) {
        var index = 0
        coupons.forEach {
            // This return sits inside the inline forEach, so it exits setCouponView itself and
            // rendering stops after three coupons; 5 coupons produce the first three chips.
            if (index >= 3) return
            val couponView = TextView(this@TicketGoodsDetailActivity)
            couponView.setTextColor(
                couponView.resources.getColor(R.color.white)
            )
            couponView.setPadding(
                DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F),
                DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 3F),
                DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F),
                DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 3F)
            )
            couponView.textSize = 10F
            // Each chip shows the coupon's condition text on the coupon background drawable.
            couponView.text = it.condition
            couponView.setBackgroundResource(R.drawable.bg_coupon_goods_receive)
            couponView.gravity = Gravity.CENTER
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(
                0, 0, DisplayUtils.dp2px(this@TicketGoodsDetailActivity, 6F),
                0
            )
            couponView.layoutParams = lp
            bind.llCouponShow.addView(couponView)
            index += 1
        }
    }

    /**
     * 弹出商品规格选择框
     */
    private fun specDialog(type: Int, groupId: String? = null, teamId: String? = null) {
        // The spec dialog receives the goods id, store id, first image, price and the optional
        // group and team ids; the loading indicator is dismissed right after the dialog is shown.
        XPopup.Builder(this@TicketGoodsDetailActivity)
            .autoFocusEditText(false)
            .asCustom(
                GoodsSpecChooseDialog(
                    this@TicketGoodsDetailActivity,
                    type,
                    goodsId,
                    goodsData.tradeCommonGoodsDetailDto.storeId,
                    goodsData.tradeCommonGoodsDetailDto.imageUrl[0],
                    this@TicketGoodsDetailActivity,
                    vm,
                    price = goodsData.tradeCommonGoodsDetailDto.price,
                    team_Id = teamId,
                    group_Id = groupId
                )
            )
            .show()
        dismissLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ticket_goods_detail
    }

    override fun getPageViewName(): String? {
        // Returns null, so this page supplies no page-view name.
        return null
    }

    override fun isShowTitleBar(): Boolean {
        // Returns false, so the base title bar is not shown and the custom layoutNavBar is used
        // instead.
        return false
    }

}
