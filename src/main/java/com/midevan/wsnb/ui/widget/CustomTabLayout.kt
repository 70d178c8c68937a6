/*
 * Fills a Material TabLayout with custom tabs, each a title with an underline, and keeps their
 * look in step with selection. setTabList replaces every tab with one inflated view per item and
 * styles only index 0 as selected. The listener registered in init then restyles tabs as the
 * selection moves. It also forwards the new position to the callback set through
 * setTabSelectedListener. That callback defaults to a no-op, so selection works before one is set.
 */
package com.midevan.wsnb.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.balance.data.CustomTabBean

class CustomTabLayout(
    var context: Context,
    var tabLayout: TabLayout,
) {

    private var mTabBeanList: List<CustomTabBean>? = null

    private var onSelectedListener: ((Int) -> Unit) = {}

    fun setTabSelectedListener(e: ((Int) -> Unit)) {
        this.onSelectedListener = e
    }

    //创建tab实例
    fun setTabList(tabBeanList: List<CustomTabBean>) {
        this.mTabBeanList = tabBeanList
        // An empty list returns before removeAllTabs, so the previous tabs stay on screen.
        if (tabBeanList.isEmpty()) return
        tabLayout.removeAllTabs()
        var i = 0
        for (item in tabBeanList) {
            tabLayout.addTab(getTabView(item, i))
            i++
        }
    }

    private fun getTabView(
        item: CustomTabBean,
        index: Int,
    ): TabLayout.Tab {
        val tab = tabLayout.newTab()
        tab.customView =
            View.inflate(context, R.layout.layout_custom_tab, null).apply {
                findViewById<TextView>(R.id.tvTitle).text = item.name
            }
        // The tab is styled before it is added, so the first tab already looks selected before any
        // selection event arrives.
        tabBgSwitch((index == 0), tab.customView!!)
        return tab
    }

    init {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //设置选中时的背景
                tab.customView?.let { tabBgSwitch(true, it) }
                // The reported position is the tab's index in the layout, which matches its index
                // in tabBeanList.
                onSelectedListener.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { tabBgSwitch(false, it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    //设置选择和非选择之间的切换
    private fun tabBgSwitch(
        select: Boolean,
        view: View,
    ) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val driver = view.findViewById<View>(R.id.bottomDriver)
        // Both states keep 16sp text and differ only in weight, colour and underline visibility.
        // INVISIBLE keeps the underline's space, so switching tabs does not change the tab height.
        if (select) {
            tvTitle.textSize = 16f
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(context.resources.getColor(R.color.color_black_33333))
            driver.visibility = View.VISIBLE
            ShapeCreator.create().setCornerRadius(3f)
                .setSolidColor(context.resources.getColor(R.color.colorAccent))
                .into(driver)
        } else {
            tvTitle.typeface = Typeface.DEFAULT
            driver.visibility = View.INVISIBLE
            tvTitle.textSize = 16f
            tvTitle.setTextColor(context.resources.getColor(R.color.color_666666))
        }
    }
}
