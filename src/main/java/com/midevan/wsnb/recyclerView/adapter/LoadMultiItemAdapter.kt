/*
 * Shows a loading layout as the empty view when the adapter is attached to a RecyclerView. On the
 * first data call after that, it replaces the loading view once with an inflated empty-status
 * layout that carries the optional title. Unlike the single-layout adapter, each override swaps
 * the empty view before handing the data to the superclass, so the new empty view is already in
 * place when the list refreshes.
 */
package com.midevan.wsnb.recyclerView.adapter

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R

/**
 * 使用BaseMultiItemQuickAdapter，包含多种类布局
 */
abstract class LoadMultiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, VH>(data) {

    // 用于标记是否是第一次初始化 RecyclerView
    private var isFirstInit = false

    private var emptyLayoutTitle = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.loading_layout)
        // Reset on every attachment, so reattaching brings back the loading view until data next
        // arrives.
        isFirstInit = true
    }

    override fun addData(data: T) {
        showRealEmptyLayout()
        super.addData(data)
    }

    private fun showRealEmptyLayout() {
        if (isFirstInit) {
            isFirstInit = false
            val realEmptyLayout = LayoutInflater.from(context)
                .inflate(R.layout.status_layout_empty, recyclerView, false)
            // The title is applied only at inflation, so a title set after the first data call
            // never reaches the shown layout.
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
        showRealEmptyLayout()
        super.setNewInstance(list)
    }

    override fun addData(newData: Collection<T>) {
        showRealEmptyLayout()
        super.addData(newData)
    }
}
