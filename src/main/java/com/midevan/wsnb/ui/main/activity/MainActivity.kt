/*
 * Hosts the app's five main screens in a pager that cannot be swiped and is switched only through
 * a bottom tab bar. On startup it logs in to chat, checks for an app update and may show ads. It
 * also keeps the cart and "mine" badges in sync. Tab changes arrive from three places: taps on the
 * bar, extras on a new intent, and EventBus page-change events. All of them end at
 * BottomTabHelper, whose selection callback moves the pager. A stored scheme string is handed to
 * SchemeManager both on creation and on every new intent.
 */
package com.midevan.wsnb.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.common.AppUpdateViewModel
import com.midevan.wsnb.common.BuryingPointViewModel
import com.midevan.wsnb.common.data.BuryingPointModel
import com.midevan.wsnb.db.SettingManager
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.event.IMLoginEvent
import com.midevan.wsnb.event.SetClientIdEvent
import com.midevan.wsnb.getui.GeTuiStatistical
import com.midevan.wsnb.manager.BadgeManager
import com.midevan.wsnb.manager.SchemeManager
import com.midevan.wsnb.ui.cart.CartAnimUtils
import com.midevan.wsnb.ui.chat.helper.TIMLoginHelper
import com.midevan.wsnb.ui.home.dialog.ADDialog
import com.midevan.wsnb.ui.home.data.ClassificationJump
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.main.MainViewModel
import com.midevan.wsnb.ui.main.adapter.BottomTabHelper
import com.midevan.wsnb.ui.main.data.MainPagerChangeModel
import com.midevan.wsnb.ui.blog.fragment.VisitBlogFragment
import com.midevan.wsnb.ui.cart.fragment.CartFragment
import com.midevan.wsnb.ui.home_new.fragment.HomeFragment
import com.midevan.wsnb.ui.mine.fragment.MineFragment
import com.midevan.wsnb.ui.nblog.fragment.NBlogFragment
import com.igexin.sdk.PushManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import kotlinx.android.synthetic.main.main_activity.viewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMVVMActivity<MainViewModel>() {
    private val buryingPointModel: BuryingPointViewModel by viewModels()
    private val appUpdateViewModel: AppUpdateViewModel by viewModels()
    /**
     * Time of the previous back press, 0 until the first one, so the first press always falls
     * outside the 2000 ms window and only shows the toast.
     */
    private var lastClickBackTime = 0L
    private var schemeManager: SchemeManager? = null
    var isPause = false
    /**
     * Set the first time the third tab is selected, so that ad request runs at most once per
     * activity instance.
     */
    private var isShowSay = false
    private lateinit var mTitles: Array<String>
    /**
     * Indexed in the same order as mTitles and the pager positions, so all three arrays must keep
     * five entries in matching order.
     */
    private val mIconUnSelectIds = intArrayOf(
        R.drawable.icon_home,
        R.drawable.icon_nb,
        R.drawable.icon_farmer_say,
        R.drawable.icon_shoppingcar,
        R.drawable.icon_mine,
    )
    private val mIconSelectIds = intArrayOf(
        R.drawable.icon_home_select,
        R.drawable.icon_nb_select,
        R.drawable.icon_farmer_say_select,
        R.drawable.icon_shoppingcart_select,
        R.drawable.icon_mine_select,
    )
    lateinit var helper: BottomTabHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Removing the saved fragment state before super.onCreate stops the fragment manager
            // from restoring old fragments after recreation, so the adapter always creates fresh
            // ones.
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        // The login flag is refreshed from stored user info before the scheme is handled.
        AnChuApp.isLogin = UserInfoManager.getInstance().isLogin
        //进入App启动参数处理
        onSchemeUri()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun initView() {
        mTitles = arrayOf(
            "首页",
            "逛农博",
            getString(R.string.farmer_say),
            "购物车",
            "我的"
        )
        val adapter =  BaseFragmentPagerAdapter(
            supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack{
                override fun createFragment(position: Int): Fragment {
                    // Position order here defines the tab indices used by onNewIntent, the badges
                    // and mainPagerChange; any change must be mirrored there.
                    return when(position) {
                        0-> HomeFragment()
                        1-> NBlogFragment()
                        2-> VisitBlogFragment()
                        3-> CartFragment()
                        else -> MineFragment()
                    }
                }

                override fun size(): Int {
                    return 5
                }
            }
        )
        viewPager.setScrollEnabled(false)
        viewPager.adapter = adapter
        // Keeping every page offscreen leaves all five fragments attached, which the childCount
        // check in mainPagerChange depends on.
        viewPager.offscreenPageLimit = adapter.count
        helper = BottomTabHelper(
            findViewById(R.id.ll_bottom_tab),
            mTitles,
            mIconUnSelectIds,
            mIconSelectIds
        )
        helper.setOnTabChangeListener(object : BottomTabHelper.OnTabChangeListener {
            override fun onUnSelected(view: View, position: Int) {
            }

            override fun onSelected(view: View, position: Int) {
                // Static copy of the selected tab index, readable without a reference to this
                // activity.
                CURRENT_PAGE = position
                viewPager.currentItem = position
                if (!isShowSay && position == 2) {
                    isShowSay = true
                    // The callback runs only when the view model delivers ad data, so no dialog
                    // appears if nothing is returned.
                    vm.loadAdInfo("111") {
                        ADDialog.showAD(this@MainActivity, it)
                    }
                }

            }
        })
        CartAnimUtils.bindMainCartView(findViewById(R.id.ll_bottom_tab))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not just the first one.
        appUpdateViewModel.registerForActivityResult(this)
    }

    override fun initData() {
        vm.homeBottom()
        prepareChatConfig()
        // The pop-up ad is only requested when the check reports no update, so at most one of the
        // two dialogs opens here.
        appUpdateViewModel.checkAppUpdate { hasUpdate, model ->
            if (hasUpdate) {
                // The model is force-unwrapped, so a true result must always come with a model.
                appUpdateViewModel.showUpdateDialog(this, model!!)
            } else {
                // PopAD广告
                vm.loadPopAdInfo {
                    ADDialog.showAD(this@MainActivity, it,true)
                }
            }
        }
    }



    private fun prepareChatConfig() {
        //初始化聊天模块相关配置
        //登录聊天模块
        onIMLoginEvent(null)
        // 设置被踢通知
        TUIKit.addIMEventListener(object : IMEventListener() {
            // Both callbacks clear the stored user and post a UserInfo marked as logged out so
            // subscribers can react. They then route to login verification.
            override fun onForceOffline() {
                //被踢下线
                showToast("您的帐号已在其它终端登录")
                UserInfoManager.getInstance().save(null)
                val userInfo = UserInfo()
                userInfo.isLoginOut = true
                EventBusUtils.post(userInfo)
                LoginActivity.loginVerification()
            }

            override fun onUserSigExpired() {
                //票据过期，需要重新登录
                showToast("登录已失效，请重新登录")
                UserInfoManager.getInstance().save(null)
                val userInfo = UserInfo()
                userInfo.isLoginOut = true
                EventBusUtils.post(userInfo)
                LoginActivity.loginVerification()
            }
        })
    }

    override fun registerObserver() {
        vm.mainTabResult.observe(this) {
            if (it != null) {
                val homeBottomData = it.homeBottom
                // Server tab data replaces the bar only when the list is non-empty; otherwise the
                // local titles and icons stay.
                if (homeBottomData.isNotEmpty()) {
                    helper.load(homeBottomData)
                }
            }
        }
        // 购物车和我的消息
        BadgeManager.observe(this, "mine_msg") {
            ALog.e("main tab mine msg:${it}")
            // Index 4 is the Mine tab and index 3 below is the cart, matching the pager order.
            helper.setBadgeNum(it, 4)
        }
        BadgeManager.observe(this, "cart") {
            ALog.e("main tab cart msg:${it}")
            helper.setBadgeNum(it, 3, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // When logged in, the badge keys are asked to refresh and the observers above update the
        // bar; when logged out, both badges are zeroed directly.
        if (UserInfoManager.getInstance().isLogin) {
            BadgeManager.sendMsg("cart")
            BadgeManager.sendMsg("mine_msg")
            BadgeManager.sendMsg("unread_msg")
        } else {
            // 购物车和我的消息
            // 我的
            helper.setBadgeNum(0, 4)
            // 购物车
            helper.setBadgeNum(0, 3)
        }

    }


    override fun onPause() {
        isPause = true
        super.onPause()
    }


    override fun onBackPressed() {
        val currTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores 10000. Another at 11500 ms is 1500 apart and exits.
        // One at 12500 ms instead is 2500 apart, so it shows the toast again and restarts the
        // window.
        if (currTime - lastClickBackTime <= 2000) {
            finish()
            System.exit(0)
        } else {
            showToast("再次点击退出")
            lastClickBackTime = currTime
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val ext = intent.extras
        if (ext != null) {
            // getInt returns 0 when the key is missing, so then neither branch runs and only the
            // scheme is handled.
            val home = ext.getInt("home")
            if (home == 1) {//首页
                helper.setCurrentItem(0)
            } else if (home == 2) {
                helper.setCurrentItem(2)
                // The third tab is selected first; the ClassificationJump then carries value_id
                // and isFocusOn (default false) to whichever subscriber handles it.
                val classificationJump = ClassificationJump()
                classificationJump.value_id = ext.getString("value_id")
                classificationJump.isFocusOn = ext.getBoolean("isFocusOn", false)
                EventBusUtils.post(classificationJump)
            }
        }
        // Scheme handling runs for every new intent as well as in onCreate.
        onSchemeUri()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setClientIdEvent(event: SetClientIdEvent?) {
        // The client id may be null or empty before the push SDK has registered; it is sent only
        // when it is non-empty and the user is logged in.
        val clientid = PushManager.getInstance().getClientid(this)
        LogUtils.d("clientid  $clientid")
        if (UserInfoManager.getInstance().isLogin) {
            if (!clientid.isNullOrEmpty()) {
                vm.setGeTuiInfo(clientid)
            }
        }
    }

    /**
     * 登录im
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMLoginEvent(event: IMLoginEvent?) {
        TIMLoginHelper.with(this).login()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetuiStatistical(data: GeTuiStatistical) {
        ALog.e("个推统计---->" + data.pushId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buryingPoint(data: BuryingPointModel) {
        buryingPointModel.homePageBuriedPoint(data.module, data.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainPagerChange(mainPage: MainPagerChangeModel.MainPage) {
        // launchWhenResumed suspends the switch until the activity is resumed, so an event
        // received in the background takes effect on return.
        lifecycleScope.launchWhenResumed {
            // viewPager 的页面未全部加载时不切换
            if (viewPager.childCount != MainPagerChangeModel.MainPage.values().size) return@launchWhenResumed
            // The enum is mapped to the same indices that createFragment uses.
            when (mainPage) {
                MainPagerChangeModel.MainPage.HOME -> helper.setCurrentItem(0)
                MainPagerChangeModel.MainPage.BLOG -> helper.setCurrentItem(1)
                MainPagerChangeModel.MainPage.FARMER_SAY -> helper.setCurrentItem(2)
                MainPagerChangeModel.MainPage.GOODS_CAR -> helper.setCurrentItem(3)
                MainPagerChangeModel.MainPage.MINE -> helper.setCurrentItem(4)
            }
        }
    }

    /**
     * 跳转scheme处理
     */
    private fun onSchemeUri() {
        val scheme = SettingManager.getInstance().getString("scheme")
        // Nothing happens when the stored scheme is null or empty.
        if (TextUtils.isEmpty(scheme)) {
            return
        }
        // The manager is created once and reused, while start runs on every call.
        if (schemeManager == null) {
            schemeManager = SchemeManager("nbh", this);
        }
        schemeManager?.start()
    }

    companion object {
        @JvmField
        var CURRENT_PAGE = 0
    }
}
