/*
 * Shows a paged list of recently viewed goods, with an edit mode for selecting and deleting
 * entries. The title bar's right button switches edit mode through showCanEdit, which also reveals
 * the bottom bar holding the select-all checkbox and the delete button. Refresh and load-more ask
 * the view model for a page, and the recentlyGoods observer merges the returned records into
 * grouped rows that either replace or extend the adapter data. itemCount and selectedCount keep
 * select-all consistent, while posList remembers deleted rows until delStatus confirms, then
 * removes them and any parent entry left empty.
 */
package com.midevan.wsnb.ui.mine.activity

import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.MineRecentlyViewedActivityBinding
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.mine.adapter.MineRecentlyViewedAdapter
import com.midevan.wsnb.ui.mine.data.MineRecentlyViewBean
import com.midevan.wsnb.ui.mine.mvvm.MineRecentlyViewedViewModel

class MineRecentlyViewedActivity : BaseActivity() {
    private lateinit var bind: MineRecentlyViewedActivityBinding
    /**
     * Total selectable goods loaded so far: grows by list[0].itemCount per page, resets on refresh
     * and drops by one per deleted good.
     */
    private var itemCount = 0
    /**
     * Raised or lowered on each tap in edit mode, reset on refresh and lowered by one per deleted
     * good; compared with itemCount to decide whether select-all is checked.
     */
    private var selectedCount = 0
    private val vm: MineRecentlyViewedViewModel by viewModels()

    val adapter: MineRecentlyViewedAdapter by lazy {
        MineRecentlyViewedAdapter()
    }
    /**
     * Page 1 makes the observer replace the adapter data; higher pages append to it.
     */
    private var page: Int = 1
    /**
     * Goods chosen at the last delete click, kept until delStatus reports success so exactly those
     * rows are removed.
     */
    private val posList: MutableList<MineRecentlyViewBean.Record.GoodsList> by lazy { ArrayList() }
    private var tempList: MutableList<MineRecentlyViewBean.Record.GoodsList> = ArrayList()
    private val ids: StringBuilder by lazy {
        StringBuilder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = MineRecentlyViewedActivityBinding.bind(contentView)
        initView()
        initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_recently_viewed_activity
    }

    override fun initTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("最近浏览")
        mTitleBar.setBackgroundColor(resources.getColor(R.color.F5F5F5))
        mTitleBar.setRightColor(
            ContextCompat.getColor(
                this@MineRecentlyViewedActivity,
                R.color.color_black_33333
            )
        )
        mTitleBar.setRightSize(COMPLEX_UNIT_SP, 14f)
        mTitleBar.setRightTitle("管理")
        // Stays hidden until a loaded page has records, so an empty list offers no manage button.
        titleBar.rightView.visibility = View.INVISIBLE
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {

            }

            override fun onRightClick(v: View) {
                // The button's own selected state holds the mode, so each click flips between
                // manage and done.
                v.isSelected = !v.isSelected
                showCanEdit(v.isSelected)
            }
        })
    }

    private fun showCanEdit(canEdit: Boolean) {
        mTitleBar.setRightTitle(if (canEdit) "完成" else "管理")
        adapter.setEdit(canEdit)
        bind.rlBottom.visibility = if (canEdit) View.VISIBLE else View.GONE
    }

    override fun getPageViewName(): String {
        return ""
    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun initView() {
        // Skipped until the binding has been set in onCreate
        if (!::bind.isInitialized) {
            return
        }
        bind.run {
            recyclerView.setLayoutManager(FlexboxLayoutManager(this@MineRecentlyViewedActivity))
            recyclerView.setMultiItemAdapter(
                adapter,
                R.layout.status_layout_empty,
                "您还没有记录，去逛逛吧~~~",
                null,
                alwaysShowGuess = false,
                0f
            )
            adapter.setOnItemClickListener { _, _, position ->
                if (!adapter.getIsCanEdit()) {
                    val item = adapter.data[position]
                    goodsInfoRoute(item)
                } else {
                    val item = adapter.data[position]
                    // Example: with itemCount 5 and four selected, tapping the fifth raises
                    // selectedCount to 5 and checks select-all.
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        selectedCount++
                    } else {
                        selectedCount--
                    }
                    bind.checkboxAll.isChecked = selectedCount == itemCount
                    // The "updateItem" payload asks the adapter for a partial rebind of just this
                    // row.
                    adapter.notifyItemChanged(position, "updateItem")
                }
            }

            mSmartRefreshLayout.init({
                // Reset because the observer adds counts again starting from page 1.
                itemCount = 0
                selectedCount = 0
                checkboxAll.isChecked = false
                page = 1
                vm.getUserRecentlyHistory(page)
            }, {
                page += 1
                vm.getUserRecentlyHistory(page)
            })

            btnDelete.setOnClickListener {
                // Cleared on every click so ids from an earlier attempt are never resent.
                ids.clear()
                posList.clear()
                if (selectedCount == 0) {
                    ToastUtils.showShort("请选择")
                    return@setOnClickListener
                }
                adapter.data.forEach {
                    // Only selected goods with a non-null id are sent, as visitId values joined
                    // with a trailing comma, for example "3,7,".
                    if (it.isSelected && it.id != null) {
                        ids.append(it.visitId).append(",")
                        posList.add(it)
                    }
                }
                vm.delHistory(ids.toString())
            }

            checkboxAll.setOnClickListener {
                adapter.data.forEach {
                    it.isSelected = checkboxAll.isChecked
                }
                // Select-all either marks every loaded good, making selectedCount equal itemCount,
                // or clears all to 0.
                selectedCount = if (checkboxAll.isChecked) {
                    itemCount
                } else {
                    0
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun finishLoad() {
        bind.mSmartRefreshLayout.finishLoadMore()
        bind.mSmartRefreshLayout.finishRefresh()
    }

    override fun initData() {
        if (!::bind.isInitialized) {
            return
        }
        vm.recentlyGoods.observe(this) { bean ->
            if(bind.mSmartRefreshLayout.isRefreshing) {
                tempList.clear()
                adapter.data.clear()
            }
            finishLoad()
            // A failed later page steps back.
            if (bean == null && page > 1) page--
            // The right button hides only when the list is empty: no records in the response and
            // none left from earlier pages.
            mTitleBar.rightView.visibility = if ((bean == null || bean.records.isEmpty()) && adapter.data.isEmpty()) View.INVISIBLE else View.VISIBLE
            adapter.notifyDataSetChanged()
            bean?.records?.apply {
                val list = MineRecentlyViewBean.mergeDataList(this@MineRecentlyViewedActivity, this)
                tempList.addAll(list)
                if(list.isNotEmpty()) {
                    itemCount += list[0].itemCount
                }
                if (page == 1) {
                    adapter.setNewInstance(list)
                } else {
                    adapter.addData(list)
                }
                // Load-more stays enabled only while a page yields 30 or more merged rows; a
                // shorter list is treated as the last page.
                bind.mSmartRefreshLayout.setEnableLoadMore(list.size >= 30)

            }
        }
        vm.loadingStatus.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        vm.delStatus.observe(this) {
            if (it) {
                // Each deleted good lowers its parent's childCount and itemCount; a parent whose
                // childCount reaches 0 is removed from the list as well.
                posList.forEach { goodsList ->
                    val tempHistoryArticle = goodsList.parent
                    tempHistoryArticle.childCount -= 1
                    itemCount -= 1
                    selectedCount -= 1
                    if (tempHistoryArticle.childCount == 0) {
                        adapter.data.remove(tempHistoryArticle)
                    }
                    adapter.data.remove(goodsList)
                }
                // When nothing is left, edit mode is turned off; otherwise the list is redrawn.
                if (itemCount == 0) { mTitleBar.rightView.isSelected = false; showCanEdit(false) }
                else
                    adapter.notifyDataSetChanged()
            }
        }

        // First fetch, using page 1.
        vm.getUserRecentlyHistory(page)
    }
}
