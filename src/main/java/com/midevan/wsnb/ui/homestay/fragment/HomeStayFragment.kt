/*
 * Shows one category's goods in a two-column staggered grid with paged loading. initData reads the
 * category id and requests the first page. Results come back through the view model's
 * categoryGoodsList, and registerObserver hands them to the adapter along with the view model's
 * page number. Scrolling to the end requests the next page, and a failed request marks load-more
 * as failed. Tapping an item records an analytics event and opens that goods' detail.
 */
package com.midevan.wsnb.ui.homestay.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.homestay.adapter.HomeStayAdapter
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.midevan.wsnb.ui.homestay.mvvm.HomeStayViewModel

class HomeStayFragment : BaseNewFragment() {

    private val homeStayViewModel: HomeStayViewModel by viewModels()


    private val myAdapter: HomeStayAdapter by lazy {
        HomeStayAdapter()
    }

    override fun getLayoutId(): Int = R.layout.stay_home_fragment

    /**
     * Category id from the arguments. It stays empty when none was passed and is sent unchanged
     * with every page request.
     */
    private var cid = ""

    override fun initView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        // Spaces the 2 columns 12dp apart, converted to pixels for this device.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(StaggeredGridItemDecoration(2, DisplayUtils.dp2px(requireContext(), 12f)))


        myAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CategoryGoodsInfoModel
            AnalysisUtils.setLevel3Analysis("8002")
            context?.goodsInfoRoute(item.goodsId, "2")
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = myAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
        myAdapter.loadMoreModule.setOnLoadMoreListener {
            // false asks for the next page rather than restarting from the first.
            loadGoodsList(false)
        }
    }

    override fun initData() {
        cid = arguments?.getString("cid") ?: ""
        loadGoodsList()
    }

    private fun loadGoodsList(isRefresh: Boolean = true) {
        homeStayViewModel.loadCategoryGoods(isRefresh, cid) {
            // Only failure is handled here, because successful pages arrive through the
            // categoryGoodsList observer.
            if (!it){
                // 失败就显示加载更多失败
                myAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun registerObserver() {
        homeStayViewModel.categoryGoodsList.observe(this) {
            // Each delivered list is paired with the page number the view model holds at that
            // moment, and load-more stays enabled.
            myAdapter.loadOrAddData(it.toMutableList(), homeStayViewModel.homestayPageNum, useLoadMoreModule = true)
        }
    }
}
