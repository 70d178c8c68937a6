/*
 * Shows a paged "guess you like" goods list in a two-column staggered grid, added to a parent
 * through addRecommend. loadGuessData resets to page 1; on its first call it also builds the view
 * and observes vm.guessGoodsList, then it requests data. Each emitted list either replaces the
 * current data after a reload or is appended to it, and the section hides when there is nothing to
 * show. Further pages are not loaded by the adapter's auto load-more. They start when the outer
 * NestedScrollView reaches its bottom, up to page 5.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.databinding.LayoutGuessLikeGoodsBinding
import com.midevan.wsnb.ui.newgoods.adapter.GoodsListAdapter

/**
 *
 *  描述：猜你喜欢
 */
class GuessLikeNewGoodsView(
    var mContext: Context,
    var goodsId: String?,
    var vm: BaseCommonDataViewModel? = null,
    var scrollView: NestedScrollView? = null
) :
    LinearLayout(mContext) {

    /**
     * Creates the view and adds it to parentView at full width and wrap height; nothing loads
     * until loadGuessData is called.
     */
    companion object {
        /**
         * 添加猜你喜欢最新商品  （抽成公用的, 请确保 vm 带有 guessGoodsList  LiveData 成员）
         */
        @JvmStatic
        fun addRecommend(
            context: Context,
            goodsId: String?,
            parentView: ViewGroup,
            vm: BaseCommonDataViewModel? = null,
            scrollView: NestedScrollView? = null
        ): GuessLikeNewGoodsView {
            val guessLikeGoodsView = GuessLikeNewGoodsView(context, goodsId, vm, scrollView)
            parentView.addView(
                guessLikeGoodsView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
            return guessLikeGoodsView
        }
    }

    private var defaultItemLayoutId = R.layout.item_goods_recommend
    /**
     * 1-based page number passed to getGuessGoods.
     */
    private var currentPage = 1
    /**
     * A page shorter than this is treated as the last one.
     */
    private val pageSize = 10

    private lateinit var bind: LayoutGuessLikeGoodsBinding

    private lateinit var rvManager: StaggeredGridLayoutManager
    private var adapter: GoodsListAdapter? = null
    /**
     * Guards one-time setup so repeated loadGuessData calls do not register duplicate observers.
     */
    private var isInit = false


    init {
        orientation = VERTICAL
    }


    fun loadGuessData() {
        currentPage = 1
        if (!isInit) {
            isInit = true
            initView()
            // The observer is registered only when the context is a BaseActivity; otherwise
            // results are never shown.
            if(context is BaseActivity){
                vm?.guessGoodsList?.observe(context as LifecycleOwner){
                    // A page-1 reload replaces the list instead of appending to it.
                    if (isRefreshing) {
                        adapter?.data?.clear()
                    }
                    // A full page of 10 items keeps load-more on; a page of 7 items, or null,
                    // turns it off.
                    adapter?.loadMoreModule?.isEnableLoadMore = it != null && it.size >= pageSize
                    adapter?.addData(it ?: arrayListOf())
                    adapter?.loadMoreModule?.loadMoreComplete()

                    bind.llGuessLayout.visibility =
                        if (adapter?.data == null || adapter?.data!!.isEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    isRefreshing = false
                }

            }

        }
        // Set after the observer setup, so the first emission after this request clears the old
        // items.
        isRefreshing = true
        vm?.getGuessGoods(currentPage, this.goodsId ?: "")
    }

    private fun initView() {
        if (!::bind.isInitialized) {
            bind = LayoutGuessLikeGoodsBinding.inflate(LayoutInflater.from(mContext))

            rvManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            bind.rvGoods.layoutManager = rvManager

            adapter = GoodsListAdapter(5002L, defaultItemLayoutId)
            bind.rvGoods.isNestedScrollingEnabled = false
            bind.rvGoods.adapter = adapter
            adapter?.loadMoreModule?.isEnableLoadMore = false
            addView(bind.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            adapter?.setNewInstance(arrayListOf())
        }
        // Runs only on the first loadGuessData, because initView sits behind isInit.
        addScrollListener()
    }


    private fun addScrollListener() {

        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // isRefreshing is set false so the coming page is appended, not used to replace the
            // list.
            currentPage++
            isRefreshing = false
            vm?.getGuessGoods(currentPage, goodsId ?: "")
        }
        // A page load starts only from loadMoreToLoading in the scroll listener below.
        adapter?.loadMoreModule?.isAutoLoadMore = false


        // Takes over the scrollView's single scroll-change listener slot.
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isRefreshing) {
                return@OnScrollChangeListener
            }
            // The bottom is reached when the scroll offset equals the content height minus the
            // viewport height. For example, with content of 3000 and a viewport of 1800, the check
            // matches at scrollY 1200.
            if (v.getChildAt(0).measuredHeight - v.measuredHeight == scrollY) {
                if (adapter != null && adapter!!.loadMoreModule != null && !adapter!!.loadMoreModule!!.isLoading) {
                    // At page 4, this triggers the fetch of page 5 and then stops, so at most five
                    // pages (50 items) load.
                    if (currentPage < 5) {
                        // Turned back on so loadMoreToLoading proceeds even if the observer
                        // disabled load-more after a short page.
                        adapter!!.loadMoreModule?.isEnableLoadMore = true

                        LogUtils.d("GuessLikeGoodsView :   loadMoreToLoading: $scrollView")
                        adapter?.loadMoreModule?.loadMoreToLoading()
                    }
                }
            }
        })
    }

    /**
     * True while a page-1 request is pending; it blocks scroll-triggered loads and tells the
     * observer to replace the data.
     */
    private var isRefreshing = false
}
