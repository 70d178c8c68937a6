/*
 * Kotlin extension helpers that set up a RecyclerView and a SmartRefreshLayout in one call,
 * throttle clicks through one shared timestamp, and fake-bold TextView text.
 */
package com.midevan.wsnb.app.ext

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 绑定适配器
 *
 * @param layoutManger LayoutManager
 * @param bindAdapter RecyclerView.Adapter<*>
 * @param itemMargin Int
 * @param itemDecoration MarginItemDecoration
 * @param isScroll Boolean
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(context),
    bindAdapter: RecyclerView.Adapter<*>,
    itemMargin: Int = 0,
    itemDecoration: MarginItemDecoration = MarginItemDecoration(context, itemMargin),
    isScroll: Boolean = true,
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    // The decoration is added only when itemMargin is nonzero, so a passed itemDecoration is
    // ignored while itemMargin stays 0.
    if (itemMargin != 0) {
        addItemDecoration(itemDecoration)
    }
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 绑定下拉刷新监听case
 *
 * @param onRefreshListener Function0<Unit>
 * @param onLoadMore Function0<Unit>
 */
fun SmartRefreshLayout.init(
    onRefreshListener: () -> Unit,
    onLoadMore: () -> Unit,
    isEnableRefresh: Boolean = true,
    isEnableLoadMore: Boolean = true,
) {
    setOnRefreshListener { onRefreshListener() }
    setOnLoadMoreListener { onLoadMore() }
    setEnableRefresh(isEnableRefresh)
    setEnableLoadMore(isEnableLoadMore)
}

/**
 * Every view using clickNoRepeat shares this value, so a click on one view also blocks clicks on
 * other views within the interval; 0 means no click yet.
 */
var lastClickTime: Long = 0

/**
 * 防止重复点击
 *
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        // With interval 500, a click at 1000 ms runs, one at 1300 ms is dropped without updating
        // the time, and one at 1600 ms runs since 600 ≥ 500.
        if (lastClickTime != 0L && currentTimeMillis - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = currentTimeMillis
        action(view)
    }
}

/**
 * 变粗
 *
 */
fun TextView.setMediumStyle() {
    this.paint?.isFakeBoldText = true
}
