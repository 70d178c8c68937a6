/*
 * Displays the goods of one category in a two-column staggered list that can be sorted and paged.
 * Every load goes through loadGoodsList, which asks the view model for a page. Results come back
 * through two observed values: one holds the goods and the page number, the other the page status.
 * A refresh shows the loading state and passes true to the view model, while the load-more
 * listener asks for the next page without it. The sort choice and direction are kept in fields, so
 * later pages use the same order.
 */
package com.midevan.wsnb.ui.goods_category.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.ConditionsSearch
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.ext.init
import com.midevan.wsnb.ui.goods_category.adapter.CategoryGoodsInfoAdapter
import com.midevan.wsnb.ui.goods_category.viewmodel.CategoryViewModel
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.category_new_goods_fragment.*

class CategoryGoodsFragment : BaseNewFragment() {

    private var sortType: Int = 0
    private val categoryViewModel: CategoryViewModel by viewModels()
    private val myAdapter: CategoryGoodsInfoAdapter by lazy { CategoryGoodsInfoAdapter() }

    private var cid = ""
    // Only changed when the sales or price sort is picked, so other sorts reuse whatever direction
    // was last set.
    private var sortIsEsc = true

    override fun getLayoutId(): Int {
        return R.layout.category_new_goods_fragment
    }

    override fun initView() {
        // The callback given to the status layout reloads the list as a refresh.
        statusLayout.init(recycler_view) {
            loadGoodsList()
        }
        val staggeredGrid = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler_view.layoutManager = staggeredGrid
        recycler_view.addItemDecoration(
            StaggeredGridItemDecoration(
                2,
                DisplayUtils.dp2px(requireContext(), 12F)
            )
        )
        //点击效果item跳转
        myAdapter.setOnItemClickListener { _, _, position ->
            var item: CategoryGoodsInfoModel = myAdapter.getItem(position)
            context?.goodsInfoRoute(item.goodsId, "1")
        }
        recycler_view.adapter = myAdapter
        // With no item animator, changes are not animated when the list is replaced on refresh.
        recycler_view.itemAnimator = null

        conditions_search.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(index: Int) {
                super.searchClickListener(index)
                sortType = index
                // Index 1 takes its direction from the sales toggle and index 2 from the price
                // toggle. Any other index keeps the old direction.
                if (sortType == 1) {
                    sortIsEsc = conditions_search.getSellOder()
                } else if (sortType == 2) {
                    sortIsEsc = conditions_search.getPriceOder()
                }
                loadGoodsList()
            }
        })
        myAdapter.loadMoreModule.setOnLoadMoreListener { loadGoodsList(false) }
    }

    override fun initData() {
        // A missing argument leaves the id empty, and the request is still sent.
        cid = arguments?.getString("cid") ?: ""
        loadGoodsList()
    }

    private fun loadGoodsList(isRefresh: Boolean = true) {
        if (isRefresh) {
            statusLayout.showStatus(StatusLayout.Status.LOADING)
        }
        categoryViewModel.loadCategoryGoods(isRefresh, "1", cid, sortType, sortIsEsc)
    }

    override fun registerObserver() {
        categoryViewModel.categoryGoodsList.observe(this) {
            // The page number from the view model tells the helper whether to replace the list or
            // append to it.
            myAdapter.loadOrAddData(
                it.toMutableList(), categoryViewModel.categoryGoodsPageNum, useLoadMoreModule = true)
        }

        categoryViewModel.pageStatus.observe(this) {
            if (it == StatusLayout.Status.ERROR) {
                // An error also marks the pending load-more as failed, so the footer leaves its
                // loading state.
                myAdapter.loadMoreModule.loadMoreFail()
            }
            statusLayout.showStatus(it)
        }
    }

}
