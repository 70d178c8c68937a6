/*
 * Shows a loading layout as the empty view once the adapter is attached to a RecyclerView. The
 * first time data arrives after that, through setNewInstance or either addData overload, it swaps
 * that view once for an inflated empty-status layout. The isFirstInit flag links the two steps:
 * attachment raises it and the first data call lowers it, so later calls leave the empty view
 * alone.
 */
package com.midevan.wsnb.recyclerView.adapter

import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R

/**
 * 用于有加载等状态需要的适配器
 */
abstract class LoadAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutId: Int) :
    BaseQuickAdapter<T, VH>(layoutId) {

    /**
     * 用于标记是否是第一次初始化 RecyclerView
     */
    private var isFirstInit = false

    private var emptyLayoutTitle = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.loading_layout)
        // Data supplied before attachment does not lower this flag, so the loading view stays
        // until the next data call.
        isFirstInit = true
    }

    override fun addData(data: T) {
        super.addData(data)
        showRealEmptyLayout()
    }

    private fun showRealEmptyLayout() {
        if (isFirstInit) {
            isFirstInit = false
            val realEmptyLayout = LayoutInflater.from(context)
                .inflate(R.layout.status_layout_empty, recyclerView, false)
            // The title only reaches the layout inflated here, so setEmptyTitle must run before
            // the first data call to take effect.
            if (emptyLayoutTitle.isNotEmpty()) {
                realEmptyLayout.findViewById<TextView>(R.id.subMsg).text = emptyLayoutTitle
            }
            setEmptyView(realEmptyLayout)
        }
    }

    fun setEmptyTitle(title: String) {
        emptyLayoutTitle = title
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
        showRealEmptyLayout()
    }

    override fun addData(newData: Collection<T>) {
        super.addData(newData)
        showRealEmptyLayout()
    }

}
