/*
 * Searches the farmer-say community: a keyword typed in the search box is posted as a
 * FarmerSearchEventbus event to the three FarmerSearchListFragment tabs below it, posts (type 0),
 * users (type 1) and topics (type 2), which each run their own search.
 */
package com.midevan.wsnb.ui.blog.activity

import android.content.Context
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.ActivityFarmerSaySearchBinding
import com.midevan.wsnb.ui.blog.data.FarmerSearchEventbus
import com.midevan.wsnb.ui.blog.fragment.search.FarmerSearchListFragment
import com.midevan.wsnb.ui.homestay.view.ScaleTransitionPagerTitleView
import com.midevan.wsnb.ui.widget.DrawablePagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FarmerSaySearchActivity : BaseActivity() {
    private lateinit var bind: ActivityFarmerSaySearchBinding

    /** Tab labels; the position is the fragment's type argument. */
    private val titles = listOf("帖子", "用户", "话题")

    override fun isShowTitleBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_farmer_say_search

    override fun initView() {
        bind = ActivityFarmerSaySearchBinding.bind(contentView)
        bind.ivBack.setOnClickListener { finish() }
        bind.btnSearch.clickNoRepeat { search() }
        bind.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        bind.viewPager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager, object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment =
                    FarmerSearchListFragment.newInstance(position, null)

                override fun size(): Int = titles.size
            })
        // All tabs stay alive, so each one hears every search event.
        bind.viewPager.offscreenPageLimit = titles.size
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context)
                title.text = titles[index]
                title.textSize = 16F
                title.normalColor = Color.parseColor("#9C9F9D")
                title.selectedColor = Color.parseColor("#161D1A")
                title.setOnClickListener { bind.viewPager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator =
                DrawablePagerIndicator(context).apply { setDrawable(R.drawable.ic_drawable_indicator) }

            override fun getTitleWeight(context: Context, index: Int): Float = 1.0F
        }
        bind.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
    }

    override fun initData() {
    }

    /** An empty keyword is refused; any other is sent to every tab. */
    private fun search() {
        val word = bind.edSearch.text?.toString()?.trim().orEmpty()
        if (word.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        SoftKeyUtils.hideSoftKeyboard(this)
        EventBusUtils.post(FarmerSearchEventbus(word))
    }
}
