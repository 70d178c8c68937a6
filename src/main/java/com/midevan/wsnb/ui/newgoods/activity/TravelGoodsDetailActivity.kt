/*
 * Shows the detail page for a travel product: it reads the product id from the launch intent, asks
 * the view model for the detail and a guess-you-like list, then fills the page when the detail
 * result arrives. The observer is the central point: it stores the result in goodsData, filters
 * travel attributes into the list, builds banner data, splits service tags into labels and loads
 * the parameter web page. The navigation bar fades in as the zooming scroll view moves, and the
 * banner opens a full-screen image viewer that stays in sync with the banner page. Collect and
 * share actions run only after a login check.
 */
package com.midevan.wsnb.ui.newgoods.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.GoodsBannerView
import com.midevan.common.widget.HeadZoomScrollView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.ActivityTravelGoodsDetailBinding
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.ext.setPriceStyle
import com.midevan.wsnb.ui.goods.adapter.GoodsBannerAdapter
import com.midevan.wsnb.ui.goods.data.BannerRestructuring
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.newgoods.adapter.TravelAdapter
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.midevan.wsnb.ui.newgoods.data.GoodsData
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel
import com.midevan.wsnb.ui.newgoods.widget.GoodsParameterDetailView
import com.midevan.wsnb.ui.newgoods.widget.GuessLikeNewGoodsView
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.lorneza.library.statuslayout.StatusLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class TravelGoodsDetailActivity : BaseMVVMActivity<GoodsViewModel>() {

    companion object {

        /**
         * Starts this screen; the id travels as the "goodsId" extra that initView reads back.
         */
        @JvmStatic
        fun go(context: Context, goodsId: String?) {
            val intent = Intent(context, TravelGoodsDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    private lateinit var bind: ActivityTravelGoodsDetailBinding
    private lateinit var slm: StatusLayoutManager

    /**
     * Set only by the detail observer, so the collect button and banner clicks rely on the detail
     * having loaded first.
     */
    lateinit var goodsData: GoodsData
    private lateinit var guessView: GuessLikeNewGoodsView

    /**
     * Scroll offset clamped to the fade height; alpha is the nav bar background alpha derived from
     * it, from 0 to 230.
     */
    private var mScrollY = 0
    private var alpha: Int = 0
    private var selTab = false


    var goodsId = ""

    //商品标签
    private val goodsTag: MutableList<String> = ArrayList()
    //商品服务标签
    private val goodsServiceTag: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_travel_goods_detail
    }

    override fun getPageViewName(): String? {
        return null
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    private val bannerAdapter by lazy { GoodsBannerAdapter() }
    private val travelAdapter by lazy { TravelAdapter() }

    override fun initView() {

        // The binding wraps the content view the base class has already inflated from getLayoutId.
        bind = ActivityTravelGoodsDetailBinding.bind(contentView)

        goodsId = intent.getStringExtra("goodsId")

        // The status layout stays on loading until the detail observer switches it to data or
        // error.
        slm = StatusLayoutManager.inject(bind.rootView)
        slm.showData()
        slm.showLoading()

        setBarNav()
        setScrollView()

        setBannerView()
        bind.rvTravel.init(bindAdapter = travelAdapter)

        // The recommendation view is given the scroll view and the view model so it can load more
        // as the page scrolls; initData triggers its first load.
        guessView = GuessLikeNewGoodsView.addRecommend(
            this, goodsId, bind.layoutGuessLike,
            vm, bind.scrollView
        )

    }

    override fun initData() {
        vm.apiGoodsDetail(goodsId)
        guessView.loadGuessData()
    }

    override fun registerObserver() {
        // A null result means the detail request failed, so only the error state is shown and
        // nothing else is filled.
        vm.goodsDetailResult.observe(this, {
            if (it == null) {
                slm.showError()
            } else {
                slm.showData()
                goodsData = it
                addTravelDesc(it.tradeGoodsAttributeRelationDtos)

                // With a video the banner's first slot is the video, so the first image is
                // duplicated at index 0 to give that slot a picture and keep the images after it
                // aligned.
                if (!it.tradeCommonGoodsDetailDto.videoUrl.isNullOrEmpty()) {//需要在图片列表里面加个假图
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
                it.tradeServiceTagDtos?.let {
                    it.forEach {
                        // Scene 3 tags are shown as labels under the name; scene 4 tags are
                        // collected but not displayed here.
                        if (it.tagUseScene == 3) {
                            it.tagName?.let { name -> goodsTag.add(name) }
                        } else if (it.tagUseScene == 4) {
                            it.tagName?.let { name -> goodsServiceTag.add(name) }
                        }
                    }
                }


                setGoodsLabelView(goodsTag)

                setGoodsBaseInfo()
                it.tradeGoodsDetailDtos?.let {
                    // Only the first detail entry of type 1 is used; its value is passed to the
                    // embedded web view in the parameter section.
                    it.firstOrNull { it.detailType == 1 }?.let {
                        findViewById<GoodsParameterDetailView>(R.id.layout_parameter).initWebView(
                            it.value,
                            this@TravelGoodsDetailActivity
                        )
                    }
                }

            }
        })
        // As on the other goods pages: the loading that the collect tap showed closes, and a true
        // result flips the collect flag and the icon.
        vm.collectGoodsResult.observe(this) {
            dismissLoading()
            if (it == true) {
                showToast("操作成功")
                goodsData.tradeCommonGoodsDetailDto.apply {
                    isCollect = if (isCollect == 0) 1 else 0
                    bind.layoutNavBar.setCollectStatus(isCollect)
                }
            } else showToast("操作失败，请重试")
        }
    }

    //添加旅游信息
    private fun addTravelDesc(descList: List<GoodsAttributeData>) {
        // Only attributes of type 1 are travel descriptions; others are dropped before reaching
        // the adapter.
        val list = descList.filter {
            it.attributeType == 1
        }.toMutableList()
        travelAdapter.setNewInstance(list)
    }

    private fun setBarNav() {
        bind.layoutNavBar.setOnViewClick {
            // The clicked view is matched against the nav bar's own icons by identity.
            when (it) {
                findViewById<ImageView>(R.id.iv_back) -> {
                    finish()
                }
                findViewById<ImageView>(R.id.iv_share) -> {
                    LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                        override fun loginSuccess() {
                            ShareFragmentDialog.newInstance(1, goodsId)
                                .show(supportFragmentManager, "ShareDialog")
                        }
                    })
                }
                findViewById<ImageView>(R.id.iv_collect) -> {
                    LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                        override fun loginSuccess() {
                            if (!::goodsData.isInitialized) return
                            showLoading()
                            // isCollect 0 adds the product to favourites and 1 removes it; the
                            // loading dialog appears before either call.
                            when (goodsData.tradeCommonGoodsDetailDto.isCollect) {
                                0 -> {
                                    vm.apiCollectGoods(goodsId)
                                }
                                1 -> {
                                    vm.apiDeleteCollectGoods(goodsId)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    private fun setScrollView() {
        bind.scrollView.setZoomView(bind.banner)

        bind.scrollView.setOnScrollListener(object : HeadZoomScrollView.OnScrollListener {
            private var lastScrollY = 0
            // Fade height of 170dp: the bar reaches full alpha once the page has scrolled this
            // far.
            private val h = DisplayUtils.dip2px(this@TravelGoodsDetailActivity, 170f)
            override fun onScroll(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // After the previous offset passed h no update is made, so the bar stays opaque;
                // scrolling back resumes updates one event later. Example with h = 340px: scrollY
                // 170 gives alpha 170/340*230 = 115.
                if (lastScrollY < h) { //上次滚动距离未超过h时，按滚动距离更新导航栏背景透明度
                    mScrollY = scrollY
                    if (scrollY > h) {
                        mScrollY = h
                    }
                    alpha = (1.0f * mScrollY / h * 230).toInt()
                    setNavBarBg(alpha)
                }
                lastScrollY = scrollY
            }
        })
    }

    private fun setNavBarBg(alpha: Int) {
        bind.layoutNavBar.setBackgroundColor(Color.argb(alpha, 0xF1, 0xF1, 0xF7))
        // The bar's title part shows only at the full 230 alpha, that is once scrolling reaches h.
        bind.layoutNavBar.setShow(alpha >= 230)
    }

    private fun setBannerView() {
        bind.banner.setAdapter(bannerAdapter)
        bind.banner.setTipView(R.layout.goods_details_tips_view)
        bannerAdapter.setOnItemClickListener(object : GoodsBannerAdapter.OnItemClickListener {
            override fun clickImaItem(position: Int, imageView: ImageView) {
                // Banner positions count the video slot, but the viewer list holds images only.
                var newPosition: Int = position

                val list: MutableList<Any> = ArrayList()
                if (!goodsData.tradeCommonGoodsDetailDto.videoUrl.isNullOrEmpty()) {
                    // With a video, data index 0 is the video entry, so it is dropped and the
                    // position shifts back by one: tapping position 2 opens image 1 in the viewer.
                    list.addAll(bannerAdapter.data.subList(1, bannerAdapter.data.size))
                    newPosition = position - 1
                } else {
                    list.addAll(bannerAdapter.data)
                }
                XPopup.Builder(this@TravelGoodsDetailActivity)

                    .asImageViewer(
                        imageView, newPosition, list,
                        { popupView, position ->
                            bind.banner.setOnViewPagerScrollListener {
                                val currentView = bind.banner.currentView
                                val childAt = (currentView as FrameLayout).getChildAt(0)
                                if (childAt != null && childAt is ImageView) {
                                    popupView.updateSrcView(childAt)
                                }
                            }
                            bind.banner.currentItem =
                                if (goodsData.tradeCommonGoodsDetailDto.videoUrl.isNullOrEmpty()) position else position + 1
                        },
                        SmartGlideImageLoader()
                    )
                    .show()

            }
        })
        bind.banner.setOnGoodsBannerListener(object : GoodsBannerView.OnGoodsBannerListener {
            override fun onBannerItemClick(position: Int, imageView: ImageView) {
            }

            override fun onPageChange(position: Int, total: Int) {
                // Positions are zero-based, so the first page shows "1/total".
                bind.tvBanner.text = ((position + 1).toString() + "/" + total)
            }

            // The tip view sits past the banner's last page; when pulled open it flips the arrow
            // and, unless the user is still dragging, scrolls the page down 60dp toward the
            // details.
            override fun onTipSwitch(open: Boolean, view: View, move: Boolean) {
                val image = view.findViewById<ImageView>(R.id.image)
                val tipText = view.findViewById<TextView>(R.id.txt_tip)
                if (open) {
                    // Text is stacked one character per line to fit the narrow vertical tip.
                    tipText.text = "释\n放\n查\n看\n图\n文\n详\n情"
                    image.rotation = 180f
                    if (!move) {
                        bind.scrollView.smoothScrollTo(
                            0, DisplayUtils.dip2px(this@TravelGoodsDetailActivity, 60f)
                        )
                    }
                } else {
                    tipText.text = "滑\n动\n查\n看\n图\n文\n详\n情"
                    image.rotation = 0f
                }
            }
        })
        val layoutParams = bind.banner.layoutParams
        // Width and height both equal the screen width, giving a square banner.
        layoutParams.height = DisplayUtils.getScreenWidth(this)
        layoutParams.width = DisplayUtils.getScreenWidth(this)
        bind.banner.layoutParams = layoutParams
    }

    private fun setGoodsBaseInfo() {
        val goodsDetail = goodsData.tradeCommonGoodsDetailDto
        bind.tvGoodsPrice.setPriceStyle(goodsDetail.price, 20f)
        bind.tvGoodsName.text = goodsDetail.name
        bind.tvGoodsName.setMediumStyle()
        // A null or zero brandId means no brand, so the brand story image is hidden.
        if (goodsDetail.brandId == null || goodsDetail.brandId == 0) {
            bind.ivStory.visibility = View.GONE
        } else {
            bind.ivStory.visibility = View.VISIBLE
            val params = bind.ivStory.layoutParams
            params.width = DisplayUtils.getScreenWidth(this)
            // Keeps a 350:90 ratio; a 1080px wide screen gives 1080 * 90 / 350 = 277 with integer
            // division.
            params.height = (params.width * 90) / 350
            bind.ivStory.layoutParams = params
            GlideUtils.loadRadius(bind.ivStory, goodsDetail.brandLogo, 6)
            bind.ivStory.setOnClickListener {
                AgentWebActivity.openPath(this@TravelGoodsDetailActivity, goodsDetail.brandUrl)
            }
        }
    }

    private fun setGoodsLabelView(labs: List<String>) {
        if (labs.isEmpty()) {
            bind.llGoodsLabel.visibility = View.GONE
        } else {
            bind.llGoodsLabel.visibility = View.VISIBLE
            // Old labels are removed so a repeated call does not stack duplicate views.
            bind.llGoodsLabel.removeAllViews()
            for (str in labs) {
                val view = TextView(this)
                view.setTextColor(view.resources.getColor(R.color.color_price_FE3300))
                view.setPadding(
                    DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 2f),
                    DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 2f)
                )
                view.textSize = 12f
                view.text = str
                var lps = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                lps.setMargins(0, DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 6f), 0)
                view.layoutParams = lps
                // Background is a rounded rectangle in the price red with a low alpha, matching
                // the label text colour.
                ShapeCreator.create().setCornerRadius(2f).setSolidColor(Color.parseColor("#14FE3300"))
                    .into(view)
                bind.llGoodsLabel.addView(view)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // The parameter section's AgentWeb may not exist yet, hence the safe calls; its web view
        // is paused, resumed and destroyed alongside the activity.
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
