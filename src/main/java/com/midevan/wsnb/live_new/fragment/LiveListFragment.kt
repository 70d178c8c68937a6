/*
 * Shows a two-column grid of live streams for the category given in the fragment arguments, and
 * opens a stream's page when an item is tapped. initView wires the grid, the status layout and
 * pull-to-refresh, and initData starts the first load. The view model's LiveData then drive list
 * updates and status changes. For type 2 a banner header is added, and banner ads are fetched
 * again on every full reload.
 */
package com.midevan.wsnb.live_new.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.ext.loadOrAddData
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.databinding.LayoutLiveListTopBannerBinding
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.adapter.LiveListAdapter
import com.midevan.wsnb.live_new.mvvm.LiveViewModel
import com.midevan.wsnb.live_new.routeToLivePage
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.operateRoute
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.fragment_live_info.*

/**
 * 直播列表
 */
class LiveListFragment : BaseNewFragment() {

    private val liveViewModel: LiveViewModel by viewModels()

    //当前选中的类型
    private var type: Int = 1

    private val liveListAdapter by lazy {
        LiveListAdapter().apply {
            // Reads the tapped item from the adapter's own data by position, so any added header
            // does not shift the index.
            setOnItemClickListener { adapter, view, position ->
                val data = (adapter as LiveListAdapter).data[position]
                routeToLivePage(data.id)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_live_info
    }

    override fun initView() {
        // The fallback of 1 applies only when there are no arguments; a bundle without the key
        // would give 0.
        type = arguments?.getInt("type") ?: 1
        if (type == 2) {
            // The header is added before the adapter is attached, and only type 2 gets a banner.
            liveListAdapter.removeAllHeaderView()
            liveListAdapter.addHeaderView(initBannerView())
        }
        livePlanRv.layoutManager = GridLayoutManager(context, 2)
        livePlanRv.adapter = liveListAdapter

        statusLayout.bindDataView(livePlanRv)
        // Stays on LOADING until the first pageStatus value arrives.
        statusLayout.showStatus(StatusLayout.Status.LOADING)
        statusLayout.setText(StatusLayout.Status.EMPTY, R.id.subMsg, "")
        // Tapping the error or empty icon runs a full reload, the same as a pull-to-refresh.
        statusLayout.bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
            loadData()
        }
        statusLayout.bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
            loadData()
        }

        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mSmartRefreshLayout.setOnLoadMoreListener {
            // Passing false skips the loading status and the banner refetch when loading the next
            // page.
            loadData(false)
        }
    }

    override fun initData() {
        loadData()
    }

    override fun registerObserver() {
        super.registerObserver()
        liveViewModel.getLiveList().observe(this) {
            liveListAdapter.loadOrAddData(
                it.toMutableList(),
                liveViewModel.liveListPageNum,
                mSmartRefreshLayout
            )
        }
        liveViewModel.pageStatus.observe(this) {
            // Every status ends the refresh spinner; on ERROR the load-more footer is also closed
            // as failed.
            mSmartRefreshLayout.finishRefresh()
            statusLayout.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                mSmartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    // showLoading also marks a full reload: it is true for the first load, refresh and retry, and
    // false only for load more.
    private fun loadData(showLoading: Boolean = true) {
        if (showLoading && type == 2) {
            liveViewModel.getOperateAdList()
        }
        liveViewModel.getLiveList(type, showLoading)
    }

    private fun initBannerView(): View {
        val bannerBinding = LayoutLiveListTopBannerBinding.inflate(LayoutInflater.from(context))
        liveViewModel.getBannerAdList().observe(viewLifecycleOwner) {
            bannerBinding.xbanner.apply {
                // The banner is hidden when the ad list is empty, and its data is reset on each
                // update.
                visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                setBannerData(it)
                loadImage { _, model, view, _ ->
                    GlideUtils.loadRadius(
                        view as ImageView,
                        (model as HomeOperateBannerModel).xBannerUrl,
                        6
                    )
                }
                setOnItemClickListener { banner, model, view, position ->
                    model as HomeOperateBannerModel
                    operateRoute(context, model)
                }
                startAutoPlay()
            }
        }
        return bannerBinding.root
    }

    override fun onResume() {
        super.onResume()
        AnalysisUtils.setLevel4Analysis("1001")
    }

    companion object {

        /**
         * Keeping the type in arguments lets it survive when the system recreates the fragment.
         */
        fun newInstance(type: Int) = LiveListFragment()
            .also {
                val bundle = Bundle()
                bundle.putInt("type", type)
                it.arguments = bundle
            }
    }

}
