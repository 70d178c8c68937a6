/*
 * Shows two live-stream list pages in a ViewPager under a tab indicator. initView builds the
 * fragment adapter, then a CommonNavigator whose titles switch pages when tapped, and binds
 * indicator and pager so swiping and tab selection stay in step. The page count is hard-coded in
 * both adapters and must match the titles list.
 */
package com.midevan.wsnb.live_new.activity

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.live_new.fragment.LiveListFragment
import com.midevan.wsnb.ui.homestay.view.ScaleTransitionPagerTitleView
import com.midevan.wsnb.ui.widget.DrawablePagerIndicator
import kotlinx.android.synthetic.main.activity_live_list.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class LiveListActivity : BaseNewActivity() {


    private lateinit var fragmentPagerAdapter: BaseFragmentPagerAdapter

    /**
     * Tab labels indexed by page; getTitleView reads titles[index], so this list needs at least as
     * many entries as getCount returns.
     */
    private val titles = listOf("关注", "精选")

    override fun getLayoutId(): Int = R.layout.activity_live_list

    override fun isShowTitleBar(): Boolean = false

    override fun initData() {


    }

    override fun initView() {


        backIv.clickNoRepeat {
            finish()
        }



        fragmentPagerAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment {
                    // Pages get a one-based index: page 0 creates newInstance(1) and page 1
                    // creates newInstance(2).
                    return LiveListFragment.newInstance(position+1)
                }

                override fun size(): Int {
                    return 2
                }


            }
        )
        viewPager.adapter = fragmentPagerAdapter
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not destroy the other page's view.
        viewPager.offscreenPageLimit = 2

        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setNormalColor(Color.parseColor("#9C9F9D"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#161D1A"))
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title only moves the pager; the indicator follows through the
                    // listener that ViewPagerHelper.bind installs.
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                return DrawablePagerIndicator(context).apply {
                    setDrawable(R.drawable.ic_drawable_indicator)
                }

            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }

        }
        indicator.navigator = commonNavigator
        // Runs after the navigator is assigned so that page scroll and selection events drive its
        // titles and indicator.
        ViewPagerHelper.bind(indicator, viewPager)

        // Set after binding so the indicator also moves to the second tab; the screen opens on
        // page 1, not page 0.
        viewPager.currentItem=1


    }



}
