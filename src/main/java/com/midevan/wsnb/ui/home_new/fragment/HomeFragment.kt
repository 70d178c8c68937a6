/*
 * The home tab (tab 0 of MainActivity). Under the tool bar (search, scan, messages with their
 * unread badge) one list shows, as its header, the harvest activity images, the banner, the
 * shortcut (king-kong) pages and the operate slots (new users, ranking, live, theme village), and
 * below them a two-column goods feed that loads its next page when scrolled to the end. Pull to
 * refresh reloads it all. Banner and slots route through operateRoute, shortcuts through
 * kingKongRoute, goods through goodsInfoRoute; the live slot and every HomeLiveADEvent open the
 * live room, notice or replay by the live's status (liveRoute), and a scanned QRCodeResult opens
 * through qrCodeRoute. A scheduled red-packet rain is registered once (initRedPackageRain).
 */
package com.midevan.wsnb.ui.home_new.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorneza.library.statuslayout.StatusLayout.Status
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.databinding.FragmentHomeBinding
import com.midevan.wsnb.databinding.HomeLayoutActivityImageBinding
import com.midevan.wsnb.databinding.HomeLayoutHeaderBinding
import com.midevan.wsnb.databinding.HomeToolBarBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.event.HomeLiveADEvent
import com.midevan.wsnb.ext.init
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.manager.BadgeManager
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.chat.activity.ConversationActivity
import com.midevan.wsnb.ui.home.activity.QRCodeScanActivity
import com.midevan.wsnb.ui.home_new.adapter.GoodsInfoAdapter
import com.midevan.wsnb.ui.home_new.adapter.KingKongPageAdapter
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.data.HomeOperateModel
import com.midevan.wsnb.ui.home_new.data.QRCodeResult
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.kingKongRoute
import com.midevan.wsnb.ui.home_new.liveRoute
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.home_new.qrCodeRoute
import com.midevan.wsnb.ui.home_new.viewmodel.HomeViewModel
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.search.activity.SearchActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseNewFragment() {

    private val vm: HomeViewModel by viewModels()

    private lateinit var bind: FragmentHomeBinding
    private lateinit var header: HomeLayoutHeaderBinding

    private val goodsAdapter by lazy { GoodsInfoAdapter() }

    private val kingKongAdapter by lazy {
        KingKongPageAdapter { item, _ -> requireContext().kingKongRoute(item) }
    }

    /** Activity images after the first, each shown as one more header. */
    private val activityViews = mutableListOf<View>()

    private var loadingMore = false
    private var noMore = false

    override fun getLayoutId() = R.layout.fragment_home

    override fun isEventBus() = true

    override fun initView() {
        bind = FragmentHomeBinding.bind(contentView)
        // HomeToolBar inflates its layout as its only child.
        initToolBar(HomeToolBarBinding.bind(bind.homeBar.getChildAt(0)))
        bind.homeRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        header = HomeLayoutHeaderBinding.inflate(layoutInflater, bind.homeRv, false)
        header.xBanner.loadImage { _, model, view, _ ->
            GlideUtils.load(view as ImageView, (model as HomeOperateBannerModel).imageUrl)
        }
        header.xBanner.setOnItemClickListener { _, model, _, _ ->
            requireContext().operateRoute(model as HomeOperateBannerModel)
        }
        header.kingKongVp.adapter = kingKongAdapter
        header.indicator.setViewPager(header.kingKongVp)
        header.liveIv.clickNoRepeat { openLive(vm.liveAdInfo.value?.jumpValue) }
        listOf(header.foisonKingKongIv, header.freshSeasonIv, header.liveIv, header.nongBoListIv, header.themeVillageIv)
            .forEach { it.visibility = View.GONE }

        goodsAdapter.addHeaderView(header.root)
        goodsAdapter.setOnItemClickListener { _, _, position -> goodsInfoRoute(goodsAdapter.getItem(position)) }
        bind.homeRv.addItemDecoration(StaggeredGridItemDecoration(2, DisplayUtils.dp2px(mContext, 10f)))
        bind.homeRv.adapter = goodsAdapter
        bind.homeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                bind.ivToTop.visibility = if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) View.VISIBLE else View.GONE
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        bind.ivToTop.visibility = View.GONE
        bind.ivToTop.clickNoRepeat { bind.homeRv.scrollToPosition(0) }
        bind.rainIv.visibility = View.GONE
        bind.llLogin.clickNoRepeat { LoginActivity.start(mContext) }

        bind.statusLayout.setLoadingView(R.layout.loading_layout)
        bind.statusLayout.init(bind.homeRv) { loadHome() }
        bind.statusLayout.showStatus(Status.LOADING)
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.setOnRefreshListener { loadHome() }
    }

    private fun initToolBar(bar: HomeToolBarBinding) {
        listOf(bar.searchRoot, bar.searchTv, bar.rightSearchTv).forEach {
            it.clickNoRepeat { startActivity(Intent(mContext, SearchActivity::class.java)) }
        }
        bar.scanIv.clickNoRepeat { startActivity(Intent(mContext, QRCodeScanActivity::class.java)) }
        bar.messageIv.clickNoRepeat {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    startActivity(Intent(mContext, ConversationActivity::class.java))
                }
            })
        }
        bar.tvBadge.visibility = View.GONE
        BadgeManager.observe(viewLifecycleOwner, "unread_msg") {
            bar.tvBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            bar.tvBadge.text = if (it > 99) "99+" else it.toString()
        }
    }

    override fun initData() {
        loadHome()
        vm.initRedPackageRain()
    }

    private fun loadHome() {
        noMore = false
        vm.loadActivityBg()
        vm.loadHomeData({
            bind.refreshLayout.finishRefresh()
            bind.statusLayout.showStatus(Status.DATA)
        }, {
            bind.refreshLayout.finishRefresh()
            if (goodsAdapter.data.isEmpty()) bind.statusLayout.showStatus(Status.ERROR)
        })
    }

    private fun loadMore() {
        if (loadingMore || noMore || goodsAdapter.data.isEmpty()) return
        loadingMore = true
        vm.loadGoodsList { loadingMore = false }
    }

    override fun registerObserver() {
        vm.kingKongData.observe(this) {
            header.kingKongRoot.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            kingKongAdapter.setList(it?.filterNotNull())
        }
        vm.shufflingAdDtoList.observe(this) {
            header.xBanner.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            header.xBanner.setBannerData(it?.filterNotNull())
        }
        vm.freshAdInfo.observe(this) { showSlot(header.freshSeasonIv, it) }
        vm.listAdInfo.observe(this) { showSlot(header.nongBoListIv, it) }
        vm.themeAdInfo.observe(this) { showSlot(header.themeVillageIv, it) }
        vm.liveAdInfo.observe(this) {
            header.liveIv.visibility = if (it == null) View.GONE else View.VISIBLE
            GlideUtils.load(header.liveIv, it?.imageUrl)
        }
        vm.activityBgList.observe(this) { list ->
            activityViews.forEach { goodsAdapter.removeHeaderView(it) }
            activityViews.clear()
            header.foisonKingKongIv.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            list?.forEachIndexed { i, info ->
                val iv = if (i == 0) header.foisonKingKongIv
                else HomeLayoutActivityImageBinding.inflate(layoutInflater, bind.homeRv, false).atmosphere2
                        .also { activityViews.add(it); goodsAdapter.addHeaderView(it, i) }
                iv.setImageUrl(info.image)
                iv.clickNoRepeat { AgentWebActivity.openUrl(mContext, info.jumpUrl) }
            }
        }
        vm.goodsList.observe(this) {
            val page = it.orEmpty()
            // The view model advances its page count only after this, so 1 means a first page.
            if (vm.homeGoodsPage == 1) goodsAdapter.setList(page) else goodsAdapter.addData(page)
            noMore = page.isEmpty()
            loadingMore = false
        }
    }

    private fun showSlot(iv: ImageView, model: HomeOperateModel?) {
        iv.visibility = if (model == null) View.GONE else View.VISIBLE
        if (model == null) return
        GlideUtils.load(iv, model.imageUrl)
        iv.clickNoRepeat { requireContext().operateRoute(model) }
    }

    /** Opens a live by its id: room while on air, notice before, replay after. */
    private fun openLive(liveId: String?) {
        if (liveId.isNullOrEmpty()) return
        vm.getLiveStatus(liveId) { context?.liveRoute(it.liveStatus, it.roomId, it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLiveAD(event: HomeLiveADEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        openLive(event.liveId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQRCodeResult(result: QRCodeResult) {
        requireContext().qrCodeRoute(result.result)
    }

    override fun onResume() {
        super.onResume()
        bind.llLogin.visibility = if (UserInfoManager.getInstance().isLogin) View.GONE else View.VISIBLE
        AnalysisUtils.getTargetRouteSPM(this)
        MobclickAgent.onPageStart("首页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页")
    }
}
