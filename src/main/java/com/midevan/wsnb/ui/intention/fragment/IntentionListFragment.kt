/*
 * Shows a list of intentions in a RecyclerView, fetched through WholesaleViewModel, with
 * pull-to-refresh, load-more and a status layout. initView wires the views and shows LOADING, then
 * onResume calls getData, so the list is fetched again each time the fragment resumes. Each result
 * goes to loadOrAddData together with the view model's page number. The pageStatus observer ends
 * the refresh and switches the status layout.
 */
package com.midevan.wsnb.ui.intention.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.ext.loadOrAddData
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.ext.init
import com.midevan.wsnb.ui.intention.activity.IntentionDetailActivity
import com.midevan.wsnb.ui.intention.adapter.IntentionAdapter
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel
import com.midevan.wsnb.ui.intention.viewmodel.WholesaleViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class IntentionListFragment: BaseNewFragment(){

    private val wholesaleViewModel by viewModels<WholesaleViewModel>()

    override fun getLayoutId() = R.layout.intention_list_fragment

    /**
     * Created lazily, so the click listener is attached once. A click casts the item at the tapped
     * position to IntentionInfoModel and opens its detail by id.
     */
    private val intentionAdapter by lazy {
        IntentionAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                IntentionDetailActivity.go(requireContext(),    (adapter.data[position] as IntentionInfoModel).id)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {

        requireView().findViewById<RecyclerView>(R.id.intention_rv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.intention_rv).adapter = intentionAdapter

        // The first lambda calls getData with isRef true, the second with isRef false.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).init(
            { getData() }, { getData(false) }
        )
        // The status layout wraps the list, and its callback reruns getData with isRef true.
        requireView().findViewById<StatusLayout>(R.id.statusLayout).init(
            requireView().findViewById(R.id.intention_rv)
        ) { getData() }

        requireView().findViewById<StatusLayout>(R.id.statusLayout).showStatus(StatusLayout.Status.LOADING)
    }

    /**
     * Runs on every resume, including the first one after initView.
     */
    override fun onResume() {
        super.onResume()

        getData()
    }

    /**
     * isRef defaults to true. The callback passes the result and intentionPageNum to loadOrAddData
     * along with the refresh layout.
     */
    private fun getData(isRef: Boolean = true){
        wholesaleViewModel.getIntentionInfoList(isRef) {
            intentionAdapter.loadOrAddData(it, wholesaleViewModel.intentionPageNum, requireView().findViewById(R.id.refreshLayout))
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        wholesaleViewModel.pageStatus.observe(this, {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<StatusLayout>(R.id.statusLayout).showStatus(it)
            // On ERROR, load-more is also finished with false. Other statuses only end the
            // refresh.
            if (it == StatusLayout.Status.ERROR) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            }
        })
    }

}
