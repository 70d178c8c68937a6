/*
 * Merges one page of fetched items into a BaseQuickAdapter. The first page replaces the list, and
 * later pages are appended unless that page is already present. It then tells the refresh layout
 * or the built-in load-more module whether more pages may follow.
 */
package com.midevan.common.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 实现recycler适配器数据和底部加载状态的增加
 * @param dataList List<T> 从网络获取的loadmore list
 * @param currentPageIndex Int 当前pageNum
 * @param startPageIndex Int
 * @param requirePageSize Int 分页单项要求的条数(默认10)
 * @param smartRefreshLayout SmartRefreshLayout? 刷新组件的响应体
 * @param useLoadMoreModule Boolean 是否启用内置的底栏样式
 * @param showBottomStatus Boolean 是否显示底部赘余元素
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddData(
        dataList: MutableList<T>,
        currentPageIndex: Int,
        smartRefreshLayout: SmartRefreshLayout? = null,
        useLoadMoreModule: Boolean = false,
        showBottomStatus: Boolean = true,
        startPageIndex: Int = 1,
        requirePageSize: Int = 10
) {
    if (currentPageIndex <= startPageIndex) {
        setNewInstance(dataList)
        //dont scroll to first position when list is empty.
        if (dataList.isNotEmpty())
            this.recyclerView.scrollToPosition(0)
    } else {
        //根据已有数据条数算出已加载的页数，若与当前页码相同说明该页已加载过，不再重复添加
        if (data.size != 0) {
            // Pages already loaded is the size divided by the page size, rounded up: 20 items at
            // size 10 give 2, and 21 give 3. A match with the page's position counted from
            // startPageIndex means the page is already in, so loading just stops.
            val tailMark = if (data.size % requirePageSize == 0)
                data.size / requirePageSize
            else (data.size / requirePageSize) + 1

            if (tailMark == currentPageIndex - startPageIndex + 1) {
                if (smartRefreshLayout != null)
                    smartRefreshLayout.finishLoadMore()
                else if (useLoadMoreModule)
                    loadMoreModule.loadMoreComplete()
                return
            }
        }

        addData(dataList)
    }

    // The SmartRefreshLayout takes precedence over the load-more module. A page of exactly
    // requirePageSize means more may follow, and any shorter page, even an empty one, marks the
    // end.
    if (smartRefreshLayout != null) {
        if (dataList.size == requirePageSize)
            smartRefreshLayout.finishLoadMore()
        else
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
    } else if (useLoadMoreModule) {
        if (dataList.size == requirePageSize)
            loadMoreModule.loadMoreComplete()
        else
            loadMoreModule.loadMoreEnd(!showBottomStatus)
    }
}
