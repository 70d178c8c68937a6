/*
 * Shows an anchor's live center: a collapsing header with nickname, room ID, fan count, avatar,
 * follow and enter-store buttons, above a two-tab pager of LiveInfoFragment lists. initView reads
 * actorId from the intent and builds the header fade, the pager and the tab strip. initData uses
 * that actorId to request the center info and binds the header when it arrives, so initView must
 * already have run or the lateinit actorId throws. The follow button's selected flag is the shared
 * follow state: the click handler reads it to build the request, and a successful request flips it
 * and records the new state as the activity result.
 */
package com.midevan.wsnb.live_new.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter.OnRegisterFragmentCallBack
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BasePhotoMVVMActivity
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.fragment.LiveInfoFragment
import com.midevan.wsnb.live_new.mvvm.LiveRoomViewModel
import com.midevan.wsnb.live_new.mvvm.LiveViewModel
import com.midevan.wsnb.ui.homestay.view.ScaleTransitionPagerTitleView
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.widget.DrawablePagerIndicator
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.abs
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class LiveCenterActivity : BasePhotoMVVMActivity<BaseViewModel>() {

    private val liveViewModel: LiveViewModel by viewModels()
    val liveRoomViewModel: LiveRoomViewModel by viewModels()
    private lateinit var actorId: String
    /**
     * Indexed by tab position; its two entries must match the hard-coded counts in size() and
     * getCount().
     */
    private val titles = listOf("直播计划", "历史直播")
    private lateinit var fragmentPagerAdapter: BaseFragmentPagerAdapter

    companion object {
        const val ATTENTION_RESULT_KEY = "isLike"
        const val ACTOR_ID_KEY = "actorId"
        fun go(context: Context, actorId: String) {
            val intent = android.content.Intent(context, LiveCenterActivity::class.java)
            intent.putExtra(ACTOR_ID_KEY, actorId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // A missing extra becomes an empty string, which is still passed to the fragments and the
        // info request.
        actorId = intent.getStringExtra(ACTOR_ID_KEY) ?: ""
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            val alpha = abs(i).toFloat() / appBarLayout.totalScrollRange.toFloat()
            findViewById<TextView>(R.id.txtTitle).alpha = 1 - alpha
            findViewById<TextView>(R.id.topNickName).alpha = alpha
            findViewById<TextView>(R.id.topInfo).alpha = alpha
        }
        ShapeCreator.create().setCornerRadiusLT(12f).setCornerRadiusRT(12f)
            .setSolidColor(Color.parseColor("#F5F5F5")).into(findViewById<LinearLayout>(R.id.indicatorFrame))
        ShapeCreator.create().setCornerRadius(16f).setStrokeWidth(1)
            .setStrokeColor(Color.parseColor("#A2A49F"))
            .into(findViewById<TextView>(R.id.enterStoreTv))
        fragmentPagerAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, object : OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment {
                    // Fragment types are 1-based: page 0 gets type 1 (plan) and page 1 gets type 2
                    // (history).
                    return LiveInfoFragment.newInstance(position + 1, actorId)
                }

                override fun size(): Int {
                    return 2
                }
            })
        findViewById<ViewPager>(R.id.viewPager).adapter = fragmentPagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 16f
                    normalColor = Color.parseColor("#9C9F9D")
                    selectedColor = Color.parseColor("#161D1A")
                    // Tapping a title switches the pager page directly; ViewPagerHelper.bind below
                    // keeps the indicator in step with swipes.
                    setOnClickListener { findViewById<ViewPager>(R.id.viewPager).currentItem = index }
                }
            }

            // Equal weights split the strip width evenly between the two titles.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return DrawablePagerIndicator(context).apply {
                    setDrawable(R.drawable.ic_drawable_indicator)
                }
            }

            override fun getCount(): Int {
                return 2
            }
        }
        findViewById<MagicIndicator>(R.id.indicator).navigator = commonNavigator
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator), findViewById<ViewPager>(R.id.viewPager))
        findViewById<ImageView>(R.id.imgBack).clickNoRepeat { finish() }
    }

    override fun initData() {
        // The callback runs once the info arrives, so the follow and store buttons get no click
        // handlers until then.
        liveViewModel.getLiveCenterInfo(actorId) {
            findViewById<TextView>(R.id.topNickName).text = it.nickname
            findViewById<TextView>(R.id.txtNickName).text = it.nickname
            findViewById<TextView>(R.id.topInfo).text = "房间ID ${it.roomId}"
            findViewById<TextView>(R.id.txtInfo).text = "房间ID ${it.roomId}  粉丝 ${it.fansCount.formatWithW()}"
            GlideUtils.loadHeadImg(findViewById<CircleImageView>(R.id.imgHeader), it.avatarImageUrl)
            setFollowSelected(it.isLike == 1)
            findViewById<TextView>(R.id.followIv).clickNoRepeat { _ ->
                val status = if (findViewById<TextView>(R.id.followIv).isSelected)
                    1 else 0
                liveRoomViewModel.attentionAnchor(
                    it.suppliersUserId,
                    it.nickname ?: "",
                    status
                ) { it ->
                    if(!it){
                        //关注失败不做操作
                        return@attentionAnchor
                    }
                    // -1 is RESULT_OK, and the extra holds the new state, so an unfollow from
                    // status 1 returns 0. Each success overwrites the previous result, so the last
                    // toggle wins.
                    setResult(-1,Intent().apply {
                        putExtra(ATTENTION_RESULT_KEY,1 - status)
                    })
                    // Inverts the old state: status 1 shows unfollowed, status 0 shows "已关注".
                    setFollowSelected(status != 1)
                }
            }
            findViewById<TextView>(R.id.enterStoreTv).clickNoRepeat { _ ->
                StoreMainActivity.go(this, it.storeId)
            }
        }
    }

    /**
     * isSelected is the value the click handler later reads as the current follow state. The label
     * is blank when not followed.
     */
    fun setFollowSelected(isLike:Boolean){
        findViewById<TextView>(R.id.followIv).isSelected = isLike
        if(isLike){
            findViewById<TextView>(R.id.followIv).text = "已关注"
        }else{
            findViewById<TextView>(R.id.followIv).text = ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_center
    }

    /**
     * The page draws its own header and back button (imgBack), so the base title bar is hidden.
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }
}
