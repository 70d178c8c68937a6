package com.midevan.wsnb.ui.blog.fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.midevan.common.utils.ALog
import com.midevan.common.utils.StringUtils
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseMVVMFragment
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.event.UMengEvent
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.fragment.LiveListFragment
import com.midevan.wsnb.manager.BadgeManager
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.blog.activity.FarmerSaySearchActivity
import com.midevan.wsnb.ui.blog.activity.FarmerSayStoreActivity
import com.midevan.wsnb.ui.blog.mvvm.VisitBlogViewModel
import com.midevan.wsnb.ui.home.data.ClassificationJump
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.main.data.MainPagerChangeModel
import com.midevan.wsnb.ui.message.activity.MessageActivity
import com.midevan.wsnb.ui.widget.DrawablePagerIndicator
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.visit_blog_fragment.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VisitBlogFragment : BaseMVVMFragment<VisitBlogViewModel>() {

    private var isFocusOn = false
    private var currentPagerIndex = 0

    override fun getLayoutId(): Int = R.layout.visit_blog_fragment

    override fun initView() {
        initMagicIndicator()
        viewPager.adapter = BaseFragmentPagerAdapter(childFragmentManager, object :
            BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FarmerSayRecommendFragment.newInstance(FarmerSayRecommendFragment.RECOMMEND_HOME_TYPE, null)
                    1 -> AttentionFragment()
                    else -> LiveListFragment.newInstance(3)
                }
            }

            override fun size(): Int {
                return 3
            }
        })

        btn_msg.clickNoRepeat {
            if(StringUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
                LoginActivity.loginVerification()
            } else {
                startActivity(MessageActivity::class.java)
            }
        }

        mineHeaderIv.clickNoRepeat {
            FarmerSayStoreActivity.go(mContext,UserInfoManager.getInstance().getUserId().toString(), "2")
        }

        iv_search.clickNoRepeat {
            startActivity(FarmerSaySearchActivity::class.java)
        }
        iv_gift.clickNoRepeat {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    AgentWebActivity.openPath(requireContext(), "/couponShare")
                }
            })
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        val dataList = arrayOf("推荐", "关注", "直播")
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = dataList[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_8A8E8C)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_black_33333)
                simplePagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return DrawablePagerIndicator(context).apply {
                    setDrawable(R.drawable.ic_drawable_indicator)
                }
            }

        }
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPagerIndex = position
                showOrHideFarmerTopUI()
                when(position) {
                    0 -> {
                        AnalysisUtils.setLevel3Analysis("4001")
                    }
                    1 -> {
                        AnalysisUtils.setLevel3Analysis("4002")
                    }
                    2 -> {
                        AnalysisUtils.setLevel3Analysis("4003")
                        AnalysisUtils.setLevel4Analysis("1001")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        //埋点
        AnalysisUtils.setLevel2Analysis("4001")
        when(viewPager.currentItem) {
            0 -> {
                AnalysisUtils.setLevel3Analysis("4001")
            }
            1 -> {
                AnalysisUtils.setLevel3Analysis("4002")
            }
            2 -> {
                AnalysisUtils.setLevel3Analysis("4003")
                AnalysisUtils.setLevel4Analysis("1001")
            }
        }
        MobclickAgent.onPageStart("田田圈")
        if (!UserInfoManager.getInstance().isLogin) {
            tv_msg_count.visibility = View.GONE
        }

        UMengEvent.visitNb(mContext)
        showOrHideFarmerTopUI()

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("田田圈")
    }

    private fun showOrHideFarmerTopUI() {
        val isRecommendPage = currentPagerIndex == 0
        if (isRecommendPage) {
            //推荐页面
            if (!UserInfoManager.getInstance().isLogin) {
                mineHeaderIv.visibility = View.GONE
            } else {
                mineHeaderIv.visibility = View.VISIBLE
                GlideUtils.load(mineHeaderIv, UserInfoManager.getInstance().userInfo.userInfo.headPic)
            }
            iv_search.visibility = View.VISIBLE
            iv_gift.visibility = View.VISIBLE
        } else {
            mineHeaderIv.visibility = View.GONE
            iv_search.visibility = View.GONE
            iv_gift.visibility = View.GONE
        }

        // always true: the gift entry stays hidden on every page
        if("3100" == "3100"){
            iv_gift.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainPagerChange(mainPage: MainPagerChangeModel.MainPage) {
        if(mainPage == MainPagerChangeModel.MainPage.FARMER_SAY) {
            lifecycleScope.launchWhenResumed {
                if(viewPager.childCount > 0) {
                    viewPager.currentItem = 0
                }
            }
        }
    }

    override fun registerObserver() {
        BadgeManager.observe(this, "unread_msg") {
            ALog.e("visit blog fragment unread msg:$it")
            if(it > 0) {
                tv_msg_count.visibility = View.VISIBLE
                tv_msg_count.text = it.toString()
            } else {
                tv_msg_count.visibility = View.GONE
            }
        }
    }

    override fun isEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun event(event: ClassificationJump) {
        if ("goLive" == event.value_id) {
            isFocusOn = event.isFocusOn
            viewPager.currentItem = 2
        }
    }
}
