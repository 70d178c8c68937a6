/*
 * Shows a paged list of withdrawal records in a RecyclerView with pull-to-refresh and load-more,
 * fed by BalanceViewModel. Refresh resets the page to 1 and clears the rows, while load-more
 * advances the page, and both request that page. The observer appends each delivered list, stops
 * both indicators, and keeps load-more enabled only when a full page arrived. onCreate binds the
 * layout before initView and initData, because both skip all setup while bind is null.
 */
package com.midevan.wsnb.ui.balance.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.OrderFragmentBinding
import com.midevan.wsnb.ui.balance.adapter.WithdrawalRecordAdapter
import com.midevan.wsnb.ui.balance.vm.BalanceViewModel

class WithdrawalRecordActivity : BaseActivity() {
    private var bind: OrderFragmentBinding? = null
    private val adapter: WithdrawalRecordAdapter = WithdrawalRecordAdapter()
    private val vm: BalanceViewModel by viewModels()
    /**
     * Page to request next: set back to 1 on refresh and incremented on load-more.
     */
    private var page = 1

    companion object {
        /**
         * A delivered list of 30 or more items keeps load-more enabled, while 12 items, for
         * example, disables it as the last page.
         */
        const val PAGE_COUNT = 30
    }

    override fun getLayoutId(): Int = R.layout.order_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = OrderFragmentBinding.bind(contentView)
        initView()
        initData()
    }

    override fun getPageViewName(): Nothing? = null

    override fun initView() {
        bind?.let {
            bind!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
            val emptyView =
                LayoutInflater.from(this).inflate(R.layout.status_layout_empty, null, false)
            emptyView.findViewById<TextView>(R.id.subMsg).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.tv_empty_msg).text = "暂无信息"
            adapter.setEmptyView(emptyView)
            it.recyclerView.setAdapter(adapter, R.layout.status_layout_empty, "暂无提现记录")
            it.mSmartRefreshLayout.setOnRefreshListener {
                // Clearing the rows first makes the next delivered list replace the old rows
                // instead of being appended after them.
                page = 1
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                vm.getBalanceTiXianRecord(page)
            }
            it.mSmartRefreshLayout.setOnLoadMoreListener {
                page++
                vm.getBalanceTiXianRecord(page)
            }
        }
    }

    override fun initData() {
        bind?.let {
            // autoRefresh runs the refresh listener registered in initView, so the first page
            // loads through that path.
            bind!!.mSmartRefreshLayout.autoRefresh()
            vm.getBalanceTiXianRecord().observe(this) { data ->
                finishLoad()
                // A failed later page steps back.
                if (data == null && page > 1) page--
                data?.let {
                    adapter.addData(it)
                    bind!!.mSmartRefreshLayout.setEnableLoadMore(it.size >= PAGE_COUNT)
                }
            }
        }
    }

    private fun finishLoad() {
        bind!!.mSmartRefreshLayout.finishRefresh()
        bind!!.mSmartRefreshLayout.finishLoadMore()
    }


    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            titleBar.setTitle("提现记录")
            titleBar.setBackgroundColor(this@WithdrawalRecordActivity.resources.getColor(R.color.F5F5F5))
        }
    }
}
