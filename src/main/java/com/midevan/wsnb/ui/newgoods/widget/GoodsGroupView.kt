/*
 * Lists open group-buy teams for a goods item and lets the user join one. It is built in code
 * through the companion addView, which appends it to parentView, and it then shows or hides that
 * parent itself. When attached, onShow inflates the binding once, asks the view model to load
 * teams for goodsId and observes the result with lifeOwner. A join click passes the team id to
 * goBuy.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.databinding.LayoutGoodsGroupBuyViewBinding
import com.midevan.wsnb.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.wsnb.ui.newgoods.adapter.GroupBuyJoinAdapter
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel

class GoodsGroupView(
    context: Context,
    var goodsId: String,
    var vm: GoodsViewModel,
    var lifeOwner: LifecycleOwner,
    var parentView: ViewGroup,
    var goBuy: ((String) -> Unit)?
) : FrameLayout(context) {

    companion object {
        /**
         * Inserting at parentView.childCount places the new view after all existing children.
         */
        fun addView(context: Context, goodsId: String, viewModel: GoodsViewModel, lifeOwner: LifecycleOwner, parentView: ViewGroup, goBuy: ((teamId: String) -> Unit)?) {
            parentView.addView(
                GoodsGroupView(context, goodsId, viewModel, lifeOwner, parentView, goBuy),
                parentView.childCount
            )

        }
    }

    private lateinit var bind: LayoutGoodsGroupBuyViewBinding

    private val adapter by lazy { GroupBuyJoinAdapter() }

    private var observing = false

    /**
     * Loading is driven by attachment, so the request runs again each time the view is attached to
     * a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onShow()
    }

    fun onShow() {
        // The binding, list and click handler are set up only on the first call.
        if (!this::bind.isInitialized) {
            bind = LayoutGoodsGroupBuyViewBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            bind.rvGroup.init(LinearLayoutManager(context), adapter)
            // Only clicks on the join child view are forwarded, with that row's team id.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as GroupBuyJoinListBean
                if (view.id == R.id.tv_join) {
                    goBuy?.invoke(bean.teamId)
                }
            }
            addView(bind.root)
        }

        init()
    }

    private fun init() {
        // Starts the request for this goods item, whose result arrives through
        // groupJoinListResult.
        vm.apiGroupBuyJoin(goodsId)
        // Hide the whole section when there is no group to join
        if (!observing) vm.groupJoinListResult.observe(lifeOwner) {
            // A null result and an empty record list both hide the parent view, not just this one.
            if (it == null) {
                parentView.visibility = GONE
            } else if (it.records.isNullOrEmpty()) {
                parentView.visibility = GONE
            } else {
                parentView.visibility = VISIBLE
                // When teams exist, the parent is made visible again and the adapter's list is
                // replaced.
                adapter.setNewInstance(it.records)
            }
        }
        observing = true
    }

}
