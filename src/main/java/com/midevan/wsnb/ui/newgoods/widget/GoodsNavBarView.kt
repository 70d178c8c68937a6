/*
 * Builds the goods detail top bar, which holds back, share and collect icons and a TabLayout whose
 * tabs use custom views with a label and an indicator bar. Callers fill the tabs with setTabData.
 * They hear of user tab picks through setOnTabSelect and of icon clicks through setOnViewClick.
 * setTabSelect moves the selection from outside and sets isScrollChangeTab, so the selection
 * listener skips onTabSelect once and the caller is not told about a change it made itself.
 * setShow switches the tab strip and the icons' activated state together.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import kotlinx.android.synthetic.main.layout_goods_detail_navbar.view.*

/**
 *  描述：商品详情 tab
 */
class GoodsNavBarView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet), View.OnClickListener {

    // Called with the tab index only for selections that did not come through setTabSelect.
    private var onTabSelect: ((position: Int) -> Unit)? = null
    fun setOnTabSelect(listener: (position: Int) -> Unit) { onTabSelect = listener }

    // Receives clicks from the back, share and collect icons; the view passed in tells them apart.
    private var onViewClick: OnClickListener? = null
    fun setOnViewClick(listener: OnClickListener) { onViewClick = listener }
    // One-shot flag: setTabSelect sets it, and the next onTabSelected reads it and clears it.
    var isScrollChangeTab = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The child views exist only after this inflate, so init must run after it.
        inflate(context, R.layout.layout_goods_detail_navbar, this)
        init()
    }


    private fun init() {
        val params = container.layoutParams as LayoutParams
        // Mutates the existing params so the bar's content sits below the status bar.
        params.topMargin = DisplayUtils.getStatusHeight(context)
        tab_layout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    // Relies on every tab having a custom view, which getTabView always sets.
                    viewBg(true, p0!!.customView!!)
                    if (!isScrollChangeTab) {
                        onTabSelect?.invoke(p0.position)
                    }
                    // Cleared on every selection, so only one programmatic selection is ever
                    // suppressed.
                    isScrollChangeTab = false
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                    viewBg(false, p0!!.customView!!)
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {}
            })

        iv_back.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        iv_collect.setOnClickListener(this)
    }

    fun setTabData(tabList: List<String>) {
        // Six titles give MODE_SCROLLABLE; five or fewer give fixed, equal-width tabs.
        tab_layout.tabMode = if (tabList.size > 5) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        // Clearing first makes repeated calls replace the tabs instead of appending to them.
        tab_layout.removeAllTabs()
        tabList.forEachIndexed { index, item ->
            tab_layout.addTab(getTabView(index, item))
        }
    }

    private fun getTabView(index: Int, item: String): TabLayout.Tab {
        val tab = tab_layout.newTab()
        val view = inflate(context, R.layout.layout_goods_nav_bar_item, null)
        view.findViewById<TextView>(R.id.tv_tab).text = item

        tab.customView = view

        // Index 0 starts styled as selected and all other tabs start unselected.
        viewBg(index == 0, view)
        return tab
    }


    private fun viewBg(isSelect: Boolean, view: View) {
        val tvTab = view.findViewById<TextView>(R.id.tv_tab)
        val tvIndicator = view.findViewById<View>(R.id.tv_indicator)

        // The indicator background is rebuilt on every style change. INVISIBLE rather than GONE
        // keeps its space, so the label does not shift when selection moves.
        ShapeCreator.create().setSolidColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setCornerRadius(12F).into(tvIndicator)

        if (isSelect) {
            tvTab.typeface = Typeface.DEFAULT_BOLD
            tvIndicator.visibility = View.VISIBLE
        } else {
            tvTab.typeface = Typeface.DEFAULT
            tvIndicator.visibility = View.INVISIBLE
        }
    }

    fun setShow(isShow: Boolean) {
        tab_layout.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        // The icons get the same flag through isActivated, so their state-dependent drawables can
        // follow the strip's visibility.
        iv_back.isActivated = isShow
        iv_collect.isActivated = isShow
        iv_share.isActivated = isShow
    }

    override fun onClick(v: View?) {
        // All three icon clicks go to this single listener.
        onViewClick?.onClick(v)
    }

    fun setTabSelect(position: Int) {
        // Selecting the tab that is already selected fires onTabReselected, not onTabSelected.
        // Without this check the flag would stay set and swallow the user's next tab pick.
        if (tab_layout.selectedTabPosition != position) {
            isScrollChangeTab = true
            tab_layout.selectTab(tab_layout.getTabAt(position), false)
        }
    }

    fun setCollectStatus(isCollect: Int){
        // Only the value 1 marks the item as collected; 0 or any other value clears it.
        iv_collect.isSelected = isCollect == 1
    }

}
