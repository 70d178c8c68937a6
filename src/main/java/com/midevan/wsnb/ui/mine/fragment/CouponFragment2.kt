/*
 * Shows a paged list of coupons grouped by store for the type passed as an argument. initView
 * wires the RecyclerView, status layout and pull-to-refresh and load-more listeners, and each of
 * these calls getCouponData. getCouponData asks MineCouponViewModel for coupons and receives the
 * groups in a callback. The callback marks store headers, replaces or appends the adapter data,
 * and ends load-more. Observing pageStatus ends the refresh and switches the status layout.
 */
package com.midevan.wsnb.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.ui.mine.adapter.mine_coupon.MineCouponAdapter
import com.midevan.wsnb.ui.mine.mvvm.MineCouponViewModel
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.fragment_coupon.*

class CouponFragment2 : BaseNewFragment() {

    companion object {
        fun newInstance(type: Int): CouponFragment2 {
            val args = Bundle()
            args.putInt("type", type)
            return CouponFragment2().apply {
                arguments = args
            }
        }
    }

    private val mineCouponViewModel by viewModels<MineCouponViewModel>()
    private val mineCouponAdapter: MineCouponAdapter by lazy { MineCouponAdapter() }

    private var type: Int = 1

    override fun getLayoutId(): Int = R.layout.fragment_coupon

    override fun initView() {
        // Missing arguments fall back to type 1.
        type = arguments?.getInt("type", 1) ?: 1
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mineCouponAdapter
        sl_status.bindDataView(recyclerView)
        sl_status.setText(StatusLayout.Status.EMPTY, R.id.subMsg, "")
        sl_status.showStatus(StatusLayout.Status.LOADING)
        // Retrying from the error view shows loading again and reloads with refresh=true.
        sl_status.errorView.findViewById<View>(R.id.icon_error).clickNoRepeat {
            sl_status.showStatus(StatusLayout.Status.LOADING)
            getCouponData()
        }
        mSmartRefreshLayout.setOnRefreshListener {
            getCouponData()
        }
        mSmartRefreshLayout.setOnLoadMoreListener {
            getCouponData(false)
        }
    }

    override fun initData() {
        getCouponData()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Every status ends a refresh, but load-more is failed only on ERROR; getCouponData
        // finishes successful loads.
        mineCouponViewModel.pageStatus.observe(this) {
            mSmartRefreshLayout.finishRefresh()
            sl_status.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                mSmartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun getCouponData(refresh: Boolean = true) {
        mineCouponViewModel.getCouponList(
            type, refresh
        ) {
            val pageSize = mineCouponViewModel.couponPageSize
            // Counts coupons across all groups, not groups: groups of 4 and 6 give 10.
            val nowSize = it.sumOf { couponList -> couponList.couponList.size }
            //是否显示店铺头部
            val data = mineCouponAdapter.data
            // This only runs when appending. The first new group hides its header if it continues
            // the last shown store, and every later group shows one. If the last store is 7 and
            // the new groups are 7 and 9, the first is hidden and the second shown.
            if (data.isNotEmpty() && pageSize > 1) {
                val last = data[data.lastIndex]
                if (it.size == 1) {
                    it[0].showHeader = last.storeId != it[0].storeId
                } else {
                    it.forEachIndexed { index, couponInfoModel ->
                        if (index == 0) {
                            it[0].showHeader = couponInfoModel.storeId != last.storeId
                        } else {
                            couponInfoModel.showHeader = true
                        }
                    }
                }
            }
            // A couponPageSize of 1 or less means a first page, so the data replaces the list.
            if (pageSize <= 1) {
                mineCouponAdapter.setNewInstance(it.toMutableList())
            } else {
                mineCouponAdapter.addData(it)
            }
            // Exactly 10 coupons allows more loading, and any other count ends load-more.
            if (nowSize == 10) {
                mSmartRefreshLayout.finishLoadMore()
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
