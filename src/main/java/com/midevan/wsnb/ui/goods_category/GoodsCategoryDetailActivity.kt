/*
 * Shows the goods of one category in a swipeable pager with a tab strip above it. initData reads
 * the requested category id from the intent and asks CategoryViewModel for the category list. The
 * pager and the tab strip are then both built from that same list, with a "全部" entry added at
 * index 0, so page index, tab index and list index always match. ViewPagerHelper ties the tabs to
 * the pager, and a page-change listener keeps the title bar on the selected category.
 */
package com.midevan.wsnb.ui.goods_category

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.ui.goods_category.fragment.CategoryGoodsFragment
import com.midevan.wsnb.ui.goods_category.viewmodel.CategoryViewModel
import com.midevan.wsnb.ui.homestay.data.GoodsCategory
import com.midevan.wsnb.ui.homestay.view.ScaleTransitionPagerTitleView
import kotlinx.android.synthetic.main.activity_goods_category_detail.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 分类商品页
 */
class GoodsCategoryDetailActivity : BaseNewActivity() {

    /**
     * Read from the "categoryId" extra. When it is null or matches no category, page 0 ("全部")
     * stays selected.
     */
    private var categoryId: String? = null

    private var fragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private val categoryViewModel by viewModels<CategoryViewModel>()

    override fun getLayoutId() = R.layout.activity_goods_category_detail

    /**
     * The tab strip starts hidden and is shown only once the category list arrives with entries.
     * Until then the title reads "全部".
     */
    override fun initView() {
        tab.isGone = true
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main_bg))
        mTitleBar.setTitle("全部")
    }

    override fun initData() {
        this.categoryId = intent?.getStringExtra("categoryId")

        categoryViewModel.getGoodsCategoryList {
            // Visibility is decided before "全部" is added, so an empty response leaves the tab
            // strip hidden with a single "全部" page.
            tab.isVisible = it.isNotEmpty()
            // The added entry has id "0", so a requested id of "0" matches it in the loop below.
            it.add(0, GoodsCategory("0", "全部", ""))
            loadCategory(it)
            // Select the page of the requested category
            for ((index, category) in it.withIndex()) {
                if (category.id == categoryId) {
                    // The page-change listener from initViewPager is already attached, so moving
                    // to a different page here also fires onPageSelected.
                    viewPager.currentItem = index
                    mTitleBar.setTitle(category.name)
                    break
                }
            }
        }
    }

    private fun loadCategory(dataList: MutableList<GoodsCategory>) {
        initViewPager(dataList)
        initIndicator(dataList)
    }

    private fun initViewPager(dataList: MutableList<GoodsCategory>) {
        // Pages are created on demand from dataList[position]. Each fragment gets its category id
        // under "cid" in its arguments.
        fragmentPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
            override fun createFragment(position: Int): Fragment? {
                val category = dataList[position]
                val bundle = Bundle().apply {
                    putString("cid", category.id.toString() + "")
                }
                return CategoryGoodsFragment().apply {
                    arguments = bundle
                }
            }

            override fun size(): Int {
                return dataList.size
            }
        })
        viewPager.adapter = fragmentPagerAdapter
        // The limit equals the page count, so every fragment stays alive once created. For
        // example, four categories plus "全部" give a limit of 5, and swiping never tears a page
        // down.
        viewPager.offscreenPageLimit = dataList.size
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Reads the same list as the adapter, so the title always names the visible page.
                mTitleBar.setTitle(dataList[position].name)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }
        })
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator(dataList: List<GoodsCategory>) {
        // The navigator adapter counts the same list as the pager adapter, so there is exactly one
        // tab per page.
        val navigator = CommonNavigator(this)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                    text = dataList[index].name
                    textSize = 16.0f
                    setNormalColor(Color.parseColor("#969998"))
                    setSelectedColor(Color.parseColor("#161D1A"))
                    setOnClickListener {
                        // Tapping a title switches the pager, and the binding below then moves the
                        // indicator to that tab.
                        viewPager.currentItem = index
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context).apply {
                    // Sizes are given in dp and converted to pixels for the current display: a
                    // 24dp line, 2dp high, with a 3dp corner radius and a 10dp vertical offset.
                    lineWidth = DisplayUtils.dip2px(context, 24.toFloat()).toFloat()
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    roundRadius = DisplayUtils.dip2px(context, 3.toFloat()).toFloat()
                    lineHeight = DisplayUtils.dip2px(context, 2.toFloat()).toFloat()
                    yOffset = DisplayUtils.dip2px(context, 10.toFloat()).toFloat()
                    setColors(Color.parseColor("#00DDA0"))
                }
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        navigator.adapter = navigatorAdapter
        tab.navigator = navigator
        // Forwards the pager's scroll and selection events to the tab strip, so the indicator and
        // the title colours follow swipes.
        ViewPagerHelper.bind(tab, viewPager)
    }
}
