/*
 * Shows a user's profile page, with like, fan and follow counts, the stores linked to that user
 * and two tabbed post lists, and lets the viewer follow or unfollow that user. Callers start it
 * through the companion go(), which puts userId and userType into the intent extras. initView asks
 * FarmerSayViewModel for the profile and wires the follow button, the pager and the tab strip.
 * initData observes the view model's results to fill the header. farmerData is the shared state:
 * the profile result sets it, a follow result flips its likeStatus in place, and the follow button
 * reads it on each click.
 */
package com.midevan.wsnb.ui.blog.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.FarmerStoreData
import com.midevan.wsnb.ui.blog.data.StoreDto
import com.midevan.wsnb.ui.blog.fragment.FarmerSayListFragment
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.homestay.view.ScaleTransitionPagerTitleView
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.widget.DrawablePagerIndicator
import com.midevan.wsnb.tools.ext.showTipDialog
import com.leaf.library.StatusBarUtil

import kotlinx.android.synthetic.main.activity_farmer_say_store.*
import kotlinx.android.synthetic.main.layout_farmer_say_store_go.view.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FarmerSayStoreActivity : BaseActivity() {
    /**
     * Stays null until storeInfoResult emits, so a follow click before the profile loads does
     * nothing.
     */
    var farmerData: FarmerStoreData? = null
    private var fragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Read once from the intent extras on first use; it is null when the extra is missing or is
     * not a String.
     */
    private val userId by lazy {
        intent?.extras?.get("userId") as? String
    }
    private val userType by lazy {
        intent?.extras?.get("userType") as? String
    }

    override fun getPageViewName(): Nothing? = null

    private val vm: FarmerSayViewModel by viewModels()

    /**
     * Tab labels, indexed by pager position 0 and 1; their count must match the adapter size and
     * the navigator count, which are both 2.
     */
    private val titles = listOf("说说", "赞过")

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmer_say_store
    }

    override fun initView() {
        // The profile request goes out first, and the observer registered in initData consumes its
        // result.
        vm.storeInfo(userId, userType)
        StatusBarUtil.setColor(this, resources.getColor(R.color.F5F5F5))
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Pushes the expanded title down by 32dp on top of whatever top margin the layout already
        // sets.
        collapsingLayout.setExpandedTitleMarginTop(
            collapsingLayout.expandedTitleMarginTop + DisplayUtils.dp2px(
                this, 32F
            )
        )
        // The follow button is hidden on the current user's own page
        tv_attention.isVisible = UserInfoManager.getInstance().userId.toString() != userId
        // Both ids are compared as strings, so the current user's id is converted with toString
        // before the comparison.
        tv_attention.clickNoRepeat {
            LoginHelper.checkLogin {
                farmerData?.let {
                    // A likeStatus of 1 means already followed. Unfollowing asks for confirmation
                    // and then sends 0; following sends 1 at once. The !! operators throw if the
                    // profile lacks a status, an id or a name.
                    if (it.likeStatus!! == 1) {
                        showTipDialog(
                            "取消关注", "确认不再关注该用户?", "确定"
                        ) {
                            attention(it.userId!!, it.userName!!, 0)
                        }
                    } else {
                        attention(it.userId!!, it.userName!!, 1)
                    }
                }
            }
        }

        // Each page is a FarmerSayListFragment for the same user, and its position is passed as
        // the string "0" or "1" to select which list it shows.
        fragmentPagerAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager, object :
                BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment {
                    return FarmerSayListFragment.newInstance(userId, userType, position.toString())
                }

                override fun size(): Int {
                    return 2
                }

            }
        )
        viewPager.adapter = fragmentPagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates a list.
        viewPager.offscreenPageLimit = 2

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return 2
            }

            // Tapping a title moves the pager, and ViewPagerHelper.bind below keeps the indicator
            // in step when the user swipes.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.normalColor = Color.parseColor("#9C9F9D")
                simplePagerTitleView.selectedColor = Color.parseColor("#161D1A")
                simplePagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return DrawablePagerIndicator(context).apply {
                    this.setDrawable(R.drawable.ic_drawable_indicator)
                }
            }

            // Equal weights split the strip width evenly between the two titles.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0F
            }


        }
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, viewPager)
    }

    override fun initData() {
        // A null emission still clears farmerData but leaves the header views showing their
        // previous values.
        vm.storeInfoResult.observe(this) { data ->
            farmerData = data
            data?.let {
                toolbar.title = it.userName
                tv_like_count.text = it.likeNum.toString()
                tv_fans_count.text = it.fansNum.toString()
                tv_follow_count.text = it.verbNum.toString()
                setAttentionBg(it.likeStatus == 1)
                GlideUtils.loadCircle(iv_store, it.userImage)
                setStoreInfo(it.tradeStoreDtoList?.toMutableList())
            }
        }
        // A result of 1 reports a new follow. The local status is toggled rather than reloaded, so
        // 0 becomes 1 and the button switches to its followed style.
        vm.attentionResult.observe(this) {
            farmerData?.let { data ->
                if (it == 1) {
                    showToast("关注成功")
                } else {
                    showToast("已取消关注")
                }
                data.likeStatus = if (data.likeStatus == 0) 1 else 0
                setAttentionBg(data.likeStatus == 1)
            }
        }
    }


    /**
     * userType comes from the launching intent, not from the loaded profile.
     */
    internal fun attention(userId: String, userName: String, status: Int) {
        vm.attentionSay(userId, userType, userName, status)
    }

    /**
     * The container is emptied before it is rebuilt, so a repeated profile emission does not
     * duplicate rows. A null list leaves the existing rows in place.
     */
    private fun setStoreInfo(tradeStoreDtoList: MutableList<StoreDto>?) {
        tradeStoreDtoList?.let { list ->
            ll_store.removeAllViews()
            for (it in list) {
                val view = layoutInflater.inflate(R.layout.layout_farmer_say_store_go, null)
                // Inside run, iv_avatar and tv_name resolve against the freshly inflated row
                // through the synthetic view import.
                view?.run {
                    GlideUtils.loadCircle(iv_avatar, it.headPic)
                    tv_name.text = it.storeName
                    view.clickNoRepeat { _ ->
                        StoreMainActivity.go(
                            this@FarmerSayStoreActivity,
                            it.storeId,
                            0
                        )
                    }
                }
                // Each row fills the width and is fixed at 45dp high.
                view.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dip2px(this, 45F)
                    )
                ll_store.addView(view)
            }
        }
    }

    companion object {
        /**
         * A null or empty userId shows a toast and starts nothing. userType falls back to "1" both
         * when it is omitted and when null is passed explicitly.
         */
        fun go(context: Context, userId: String?, userType: String? = "1") {
            if (userId.isNullOrEmpty()) {
                ToastUtils.showShort("userId为null")
                return
            }
            Intent(
                context,
                FarmerSayStoreActivity::class.java
            ).also {
                it.putExtras(Bundle().apply {
                    putString("userId", userId)
                    putString("userType", userType ?: "1")
                })
                context.startActivity(it)
            }
        }
    }

    /**
     * Passing true gives a grey outline with the followed label, and false gives the FE3300 colour
     * with the follow label. The same colour is used for the 1-pixel stroke of the 14-radius shape
     * and for the text.
     */
    private fun setAttentionBg(bl: Boolean) {
        val color = resources.getColor(
            if (bl) {
                R.color.color_8A8E8C
            } else {
                R.color.FE3300
            }
        )
        ShapeCreator.create().setCornerRadius(14F).setStrokeWidth(1).setStrokeColor(
            color
        ).into(tv_attention)
        tv_attention.setTextColor(color)
        tv_attention.text = if (bl) "已关注" else "+ 关注"
    }
}
