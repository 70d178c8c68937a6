/*
 * Shows a two-column staggered grid of goods with paging, a horizontally paged category strip with
 * a dot indicator, and a sort bar. initView wires the adapters, listeners and status layout,
 * initData requests the categories and the first goods page, and registerObserver feeds
 * CategoryViewModel's LiveData back into the views. Every goods request carries the current
 * sortType and sortIsEsc, so the sort bar only updates those fields and reloads. Results are
 * applied with loadOrAddData, using the view model's page number.
 */
package com.midevan.wsnb.ui.goods_category

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.ConditionsSearch
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.goods_category.adapter.CategoryGoodsInfoAdapter
import com.midevan.wsnb.ui.goods_category.adapter.CategoryPageAdapter
import com.midevan.wsnb.ui.goods_category.viewmodel.CategoryViewModel
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.midevan.wsnb.ui.homestay.data.GoodsCategory
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.activity_goods_category.*

class GoodsCategoryActivity : BaseNewActivity() {
    // Index of the sort option last clicked. It is 0 until the sort bar is used and is sent with
    // every goods request.
    private var sortType: Int = 0
    // Set by any sort click and never cleared, so from then on every non-empty first page scrolls
    // the grid back to the top.
    private var smoothToTop: Boolean = false

    private val categoryViewModel by viewModels<CategoryViewModel>()
    private val categoryGoodsAdapter: CategoryGoodsInfoAdapter by lazy {
        CategoryGoodsInfoAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_category
    }

    override fun initView() {
        titleBar.title = "农副产品"
        AnalysisUtils.setLevel2Analysis("7001")
        titleBar.setBackground(ColorDrawable(ContextCompat.getColor(this, R.color.color_main_bg)))
        // Load-more asks for the next page with reload false, and the view model keeps the page
        // number.
        categoryGoodsAdapter.loadMoreModule.setOnLoadMoreListener {
            loadGoodsList(false)
        }
        categoryGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.data[position] as CategoryGoodsInfoModel
            AnalysisUtils.setLevel3Analysis("3002")
            goodsInfoRoute(model.goodsId, "1")

        }
        categoryRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        categoryRv.addItemDecoration(StaggeredGridItemDecoration(2, DisplayUtils.dp2px(this, 12f)))
        categoryRv.adapter = categoryGoodsAdapter
        val statusLayout = findViewById<StatusLayout>(R.id.statusLayout)
        statusLayout.bindDataView(categoryRv)
        // The layout starts in LOADING until pageStatus reports otherwise. Tapping the error icon
        // shows LOADING again and reloads from the first page.
        statusLayout.showStatus(StatusLayout.Status.LOADING)
        statusLayout.bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
            statusLayout.showStatus(StatusLayout.Status.LOADING)
            loadGoodsList()
        }
        initKingKong()
        initSortView()

    }

    override fun initData() {
        categoryViewModel.getGoodsCategory()
        loadGoodsList()
    }

    // reload defaults to true and restarts from the first page. Only load-more passes false.
    private fun loadGoodsList(reload: Boolean = true) {
        categoryViewModel.loadCategoryGoods(reload, "1", "0", sortType, sortIsEsc)
    }

    override fun registerObserver() {
        super.registerObserver()
        categoryViewModel.categoryGoodsList.observe(this) { list ->
            categoryGoodsAdapter.loadOrAddData(list.toMutableList(), categoryViewModel.categoryGoodsPageNum, null, true)
            // Scrolls only when page 1 arrives after a sort click and has items. For example,
            // after scrolling to page 3 and tapping a sort option, the reloaded page 1 moves the
            // grid to position 0.
            if (smoothToTop && categoryViewModel.categoryGoodsPageNum == 1 && list.isNotEmpty()) {
                categoryRv.smoothScrollToPosition(0)
            }
        }
        categoryViewModel.pageStatus.observe(this) { status ->
            statusLayout.showStatus(status)
            // On error the load-more footer is also marked as failed, so it leaves its loading
            // state.
            if (status == StatusLayout.Status.ERROR) {
                categoryGoodsAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun initKingKong() {
        // Clicking a category opens GoodsCategoryDetailActivity with that category's id as the
        // categoryId extra.
        val categoryAdapter = CategoryPageAdapter {
            AnalysisUtils.setLevel3Analysis("3001")
            startActivity(Intent(this, GoodsCategoryDetailActivity::class.java).apply {
                putExtra("categoryId", it.id)
            })
        }
        king_kong_vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The indicator follows the swipe fraction. For example, position 0 with offset
                // 0.5 is drawn halfway toward the second of categoryAdapter.data.size pages.
                indicator.smooth(categoryAdapter.data.size, position, positionOffset)
            }
        })
        king_kong_vp.adapter = categoryAdapter
        categoryViewModel.categoryData.observe(this) { list ->
            indicator.visibility = if (list.size > 1) View.VISIBLE else View.GONE
            if (list.size > 1) {
                indicator.smooth(list.size, 0, 0f)
            }
            categoryAdapter.setNewInstance(list.toMutableList())
        }
    }

    // Direction flag sent with each request. It starts true and keeps its last value when option 0
    // is picked.
    private var sortIsEsc: Boolean = true
    private fun initSortView() {
        conditions_search.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(index: Int) {
                super.searchClickListener(index)
                smoothToTop = true
                sortType = index
                // Options 1 and 2 take the direction from the sell or price toggle of
                // conditions_search. Any other index leaves sortIsEsc unchanged.
                if (sortType == 1) {
                    sortIsEsc = conditions_search.sellOder
                } else if (sortType == 2) {
                    sortIsEsc = conditions_search.priceOder
                }
                // Reloads from the first page with the new sort.
                loadGoodsList()
            }
        })
    }
}
