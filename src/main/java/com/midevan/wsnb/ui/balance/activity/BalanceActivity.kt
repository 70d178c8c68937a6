/*
 * Shows the user's account balance summary and a paged list of balance records filtered by tab.
 * onCreate binds the layout, then initView sets up tabs, list and clicks, and initData registers
 * observers and fetches the balance. Tab selection, pull-to-refresh and load-more all call
 * vm.getUserBalanceList with the shared type and page fields. Results come back through the
 * balanceList observer, which appends them to the adapter.
 */
package com.midevan.wsnb.ui.balance.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.ActivityBalanceBinding
import com.midevan.wsnb.R
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.balance.adapter.BalanceAdapter
import com.midevan.wsnb.ui.balance.data.CustomTabBean
import com.midevan.wsnb.ui.balance.dialog.BalanceQuestionDialog
import com.midevan.wsnb.ui.balance.vm.BalanceViewModel
import com.midevan.wsnb.ui.widget.CustomTabLayout
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_balance.*

class BalanceActivity : BaseActivity() {

    private val adapter: BalanceAdapter by lazy { BalanceAdapter() }

    private lateinit var bind: ActivityBalanceBinding

    override fun getPageViewName(): String? = null

    // Record filter shared by tab, refresh and load-more requests; null when the first tab is
    // selected, so no filter is sent.
    private var type: Int? = null

    // One-based page index; reset to 1 by tab changes and refresh, and advanced only by load-more.
    private var page = 1

    private val vm: BalanceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must be assigned before initView and initData run, because both skip all of their
        // work while it is uninitialized.
        bind = ActivityBalanceBinding.bind(contentView)
        initView()
        initData()
    }


    private lateinit var balanceTab: CustomTabLayout
    override fun initView() {
        if (::bind.isInitialized) {
            balanceTab = CustomTabLayout(this@BalanceActivity,tab)
            balanceTab.setTabSelectedListener {
                // The list is cleared before the new filter is requested, so old records are not
                // mixed with the new filtered page that the observer appends.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                page = 1
                // tab index -> record type filter: all, income, expense
                type = when(it){
                    0 -> null
                    1 -> 0
                    2 -> 1
                    else -> type
                }

                // The same type is kept for later refresh and load-more calls until another tab is
                // chosen.
                vm.getUserBalanceList(type,page)
            }
            val tabList = arrayListOf(CustomTabBean("全部"),CustomTabBean("收入"),CustomTabBean("支出"))
            balanceTab.setTabList(tabList)
            setRecyclerView()
            setOnViewClick()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_balance
    }

    override fun initData() {
        if (::bind.isInitialized) {
            vm.loadingStatus.observe(this@BalanceActivity) {
                if (it) showLoading()
                else dismissLoading()
            }
            vm.balanceList.observe(this@BalanceActivity) {
                // Stops whichever indicator started the request, refresh or load-more, even when
                // the emitted list is null. A failed later page steps back.
                finishLoad()
                if (it == null && page > 1) page--
                it?.run {
                    // A full page means more may follow. For example, 30 records keep load-more
                    // enabled, while 12 records mark the last page and disable it.
                    bind.refreshLayout.setEnableLoadMore(it.size >= PAGE_COUNT)
                    adapter.addData(it)
                }
            }
            vm.balanceBean.observe(this@BalanceActivity) {
                it?.run {
                    bind.tvBalance.text = FontTypeFactory.getPriceText(it.myBalance, resources.getColor(R.color.white), 14f, 30f)

                    bind.tvCanWithdrawal.text = FontTypeFactory.getPriceText(it.canWithDrawValue, resources.getColor(R.color.white), 12f, 18f)

                    bind.tvTotalWithdrawal.text = FontTypeFactory.getPriceText(it.totalWithDrawValue, resources.getColor(R.color.white), 12f, 18f)

                }
            }
            // The summary is fetched only here, once per creation; refresh and tab changes reload
            // only the record list.
            vm.getBalance()
        }
    }

    private fun finishLoad(){
        bind.refreshLayout.finishLoadMore()
        bind.refreshLayout.finishRefresh()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        titleBar?.run {
            setTitle("账户余额")
            setBackgroundColor(this@BalanceActivity.resources.getColor(R.color.F5F5F5))
            setRightIcon(R.drawable.icon_help)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    finish()
                }

                override fun onTitleClick(v: View) {

                }

                // The help icon on the right of the title bar opens the balance question dialog as
                // a popup.
                override fun onRightClick(v: View) {
                    XPopup.Builder(this@BalanceActivity)
                        .autoFocusEditText(false)
                        .asCustom(BalanceQuestionDialog(this@BalanceActivity)).show()
                }

            })
        }
    }

    private fun setOnViewClick(){
        ll_withdrawal_record.clickNoRepeat {
            startActivity(WithdrawalRecordActivity::class.java)
        }
        ll_withdrawal.clickNoRepeat {
            startActivity(WithdrawalActivity::class.java)
        }

    }

    private fun setRecyclerView(){
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)
        bind.refreshLayout.setOnRefreshListener {
            // Refresh restarts from the first page but keeps the current tab's type filter.
            page = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            vm.getUserBalanceList(type,page)
        }
        bind.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request. For example, after pages 1 and 2 have
            // loaded, the next request asks for page 3.
            page++
            vm.getUserBalanceList(type,page)
        }
    }

    companion object{
        /**
         * Expected page size; it is compared with each result's size to decide whether load-more
         * stays enabled.
         */
        const val PAGE_COUNT = 30
    }
}
