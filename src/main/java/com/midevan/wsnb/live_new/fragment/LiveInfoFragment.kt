/*
 * Lists live sessions in a two-column grid, filtered by a status and an actor id taken from the
 * fragment arguments. Pull-to-refresh, error retry and every onResume reload the first page, while
 * load-more asks for the following one. Results come back through two LiveData streams, one for
 * the list and one for the page status. A tap on a card opens that live page, and the reminder
 * button toggles a reminder for sessions that have not started yet.
 */
package com.midevan.wsnb.live_new.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.ext.loadOrAddData
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.live_new.adapter.LiveInfoAdapter
import com.midevan.wsnb.live_new.data.LiveInfoModel
import com.midevan.wsnb.live_new.mvvm.LiveViewModel
import com.midevan.wsnb.live_new.routeToLivePage
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.fragment_live_info.*

class LiveInfoFragment : BaseNewFragment() {
    private val liveViewModel: LiveViewModel by viewModels()

    // The filter sent to getLiveHomeList. It is 1 when the argument is missing.
    private var status = 1

    private lateinit var actorId: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_info
    }

    override fun initView() {
        // These keys must match the ones written in newInstance. A missing actorId becomes an
        // empty string.
        status = arguments?.getInt("status") ?: 1
        actorId = arguments?.getString("actorId") ?: ""
        livePlanRv.layoutManager = GridLayoutManager(context, 2)
        livePlanRv.adapter = livePlanAdapter
        statusLayout.apply {
            bindDataView(livePlanRv)
            showStatus(StatusLayout.Status.LOADING)
            // Tapping the error icon retries from the first page.
            bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
                loadData()
            }
        }
        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }
        // Load-more is the only caller that passes false.
        mSmartRefreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    private val livePlanAdapter: LiveInfoAdapter by lazy {
        LiveInfoAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as LiveInfoModel
                when (view.id) {
                    //预约
                    R.id.submitTv -> {
                        //直播还未开始
                        if (item.liveStatus == 0) {
                            with(item) {
                                // Flips the current state: isRemind() == 1 gives false, which
                                // cancels, and any other value gives true, which books.
                                val reminder = isRemind != 1
                                liveViewModel.remindLive(id, reminder) {
                                    // The row changes only when remindLive invokes its callback,
                                    // and setData redraws just that position.
                                    item.isRemind = if (reminder) 1 else 0
                                    this@apply.setData(position, item)
                                }
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as LiveInfoModel
                routeToLivePage(item.id)
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first display, reloads the first page.
        loadData()
    }

    // isFirst is passed straight to getLiveHomeList; refresh and retry use the default true.
    private fun loadData(isFirst: Boolean = true) {
        liveViewModel.getLiveHomeList(status, actorId, isFirst)
    }

    override fun registerObserver() {
        super.registerObserver()
        liveViewModel.getLiveInfoList().observe(this) {
            // Each list is handed to loadOrAddData together with the current liveInfoPageNum and
            // the refresh layout.
            livePlanAdapter.loadOrAddData(
                it.toMutableList(),
                liveViewModel.liveInfoPageNum,
                mSmartRefreshLayout
            )
        }
        liveViewModel.pageStatus.observe(this) {
            // The refresh spinner is stopped on every status. On ERROR, load-more is also ended as
            // failed.
            mSmartRefreshLayout.finishRefresh()
            statusLayout.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                mSmartRefreshLayout.finishLoadMore(false)
            }
        }
    }


    companion object {
        /**
         * @param actorId用户id
         */
        fun newInstance(status: Int, actorId: String): LiveInfoFragment {
            // These keys are the ones read back in initView.
            val args = Bundle()
            args.putInt("status", status)
            args.putString("actorId", actorId)
            val fragment = LiveInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
