/*
 * Shows a refreshable list of items supplied by NBlogViewModel, with the RecyclerView wrapped in a
 * StatusLayout that switches between loading, data and error views. Loading starts from initData
 * and is repeated by pull-to-refresh or by tapping the error icon. Each request's success or
 * failure callback ends the refresh animation and picks the status view. Rows arrive separately
 * through the observed nBlogProviderData LiveData and are handed to the adapter. Page analytics
 * are opened in onResume and closed in onPause.
 */
package com.midevan.wsnb.ui.nblog.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.nblog.adapter.NBlogAdapter
import com.midevan.wsnb.ui.nblog.viewmodel.NBlogViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.lorneza.library.statuslayout.StatusLayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent

/**
 * 逛农博页面
 */
class NBlogFragment : BaseNewFragment() {

    private val nBlogViewModel: NBlogViewModel by viewModels()

    /**
     * Created once, on first access, and shared by initView and the LiveData observer.
     */
    private val nBlogAdapter by lazy {
        NBlogAdapter()
    }

    override fun initView() {
        val statusLayout = requireView().findViewById<StatusLayout>(R.id.statusLayout)
        statusLayout.setLoadingView(R.layout.loading_layout)
        statusLayout.bindDataView(requireView().findViewById<RecyclerView>(R.id.nBlogRv))
        // Starts in LOADING so the list stays hidden until the first callback picks DATA or ERROR.
        statusLayout.showStatus(Status.LOADING)
        statusLayout.errorView.apply {
            findViewById<View>(R.id.icon_error).clickNoRepeat {
                //错误重试
                requireView().findViewById<StatusLayout>(R.id.statusLayout).showStatus(Status.LOADING)
                initNBlogData()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.nBlogRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.nBlogRv).adapter = nBlogAdapter
        //初始化下拉，上拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                initNBlogData()
            }
        }
    }

    /**
     * 埋点
     * 当前页面的埋点pageid
     */
    override fun onResume() {
        super.onResume()
        AnalysisUtils.setLevel2Analysis("3001")
        MobclickAgent.onPageStart("逛农博")
    }

    /**
     * 页面统计，onPageEnd 在onPause 中调用
     * 利用 onPagestart 和 OnPageEnd 手动埋点的方式统计页面时长
     */
    override fun onPause() {
        super.onPause()
        // Pairs with onPageStart in onResume, under the same page name, so the tracked duration
        // covers the time the page is visible.
        com.umeng.analytics.MobclickAgent.onPageEnd("逛农博")
    }

    override fun initData() {
        //请求接口
        initNBlogData()
    }

    private fun initNBlogData() {
        nBlogViewModel.loadNBlogData(
            {
                //成功
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<StatusLayout>(R.id.statusLayout).showStatus(Status.DATA)
            },
            {
                //失败
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<StatusLayout>(R.id.statusLayout).showStatus(Status.ERROR)
            }
        )
    }

    override fun registerObserver() {
        super.registerObserver()
        nBlogViewModel.nBlogProviderData.observe(this){
            //赋值数据
            nBlogAdapter.setList(it)
        }

    }


    override fun getLayoutId() = R.layout.fragment_nblog
}
