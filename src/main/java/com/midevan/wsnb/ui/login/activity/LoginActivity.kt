/*
 * Runs the login screen, whose content area swaps between a one-tap verification fragment and
 * several modes of the phone-code fragment. Each shown page is cached in pageMap under its type
 * number as a string, which is also its back-stack entry name, so back navigation and popping can
 * drop the matching cache entry. Results come from LoginPhoneViewModel LiveData: success saves the
 * user, posts events and goes either to the main screen or to a pending LoginHelper callback. An
 * intent carrying a "code" extra skips page setup and passes that code to the view model's WeChat
 * login. Companion functions open this screen from elsewhere for re-verification, logout or phone
 * binding.
 */
package com.midevan.wsnb.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.LoginActivityBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.event.IMLoginEvent
import com.midevan.wsnb.event.LoginEvent
import com.midevan.wsnb.event.SetClientIdEvent
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.login.fragment.LoginByCodeFrag
import com.midevan.wsnb.ui.login.fragment.LoginPhoneVerificationFragment
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.login.mvvm.LoginPhoneViewModel
import com.midevan.wsnb.ui.main.activity.MainActivity
import com.midevan.wsnb.ui.personal.activity.PersonalInfoSetActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.midevan.wsnb.wxapi.WXApiManager
import com.leaf.library.StatusBarUtil
import com.tencent.qcloud.tim.uikit.TUIKit
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity() {

    private lateinit var bind: LoginActivityBinding
    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    /**
     * Keys are type numbers as strings, for example "1" for TYPE_PHONE, and match the names given
     * to back-stack entries in showCurrentPage.
     */
    private val pageMap = mutableMapOf<String, Fragment>()
    /**
     * Set from JVerificationInterface in onCreate; when false, initData shows TYPE_PHONE instead
     * of the requested type.
     */
    private var isEnableAutoLogin = true

    private var isObserving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.bind = LoginActivityBinding.bind(contentView)
        isEnableAutoLogin = JVerificationInterface.checkVerifyEnable(this)
        initView()
        initData()
    }

    override fun initView() {
        // Returns without doing anything if called before onCreate has assigned the binding.
        if (!(this::bind.isInitialized)) return
        StatusBarUtil.setPaddingTop(this, this.bind.titleBar)
        this.bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        this.bind.tvCodeLogin.setOnClickListener {
            showCurrentPage(TYPE_PHONE)
        }

        setBottomSpannabelText()

        this.bind.tvWxLogin.setOnClickListener {
            onTvWxLoginClicked()
        }

        // The selected state of this image is the protocol-agreement flag read by imgCheckAgree.
        this.bind.imgCheck.setOnClickListener {
            bind.imgCheck.isSelected = !bind.imgCheck.isSelected
        }
    }

    /**
     * 禁用一键登录
     */
    fun disableAutoLogin() {
        // Hides the link to code login because the phone page becomes the only one. If the
        // verification page (key "0") is cached, the top back-stack entry is popped and the cache
        // entry dropped before showing TYPE_PHONE.
        this.bind.tvCodeLogin.visibility = View.GONE
        if (pageMap["0"] as LoginPhoneVerificationFragment? != null) {
            supportFragmentManager.popBackStackImmediate()
            pageMap.remove("0")
        }
        showCurrentPage(TYPE_PHONE)

    }

    private fun popFragment(type: Int) {
        // Pops whatever entry is on top; type only selects which cache entry to forget.
        supportFragmentManager.popBackStackImmediate()
        if (pageMap.containsKey("$type")) {
            pageMap.remove("$type")
        }
    }

    /**
     * 隐藏登录渠道
     * smsVisible  手机号验证码
     * wxVisible  微信
     * isShowBottomMenuLayout 是否 显示按钮组
     */
    fun hideLoginChannel(
        smsVisible: Boolean = false,
        wxVisible: Boolean = false,
        isShowBottomMenuLayout: Boolean = true
    ) {
        // With the defaults, both channels are hidden and the bottom button group stays visible.
        this.bind.tvCodeLogin.visibility = if (smsVisible) View.VISIBLE else View.GONE
        this.bind.tvWxLogin.visibility = if (wxVisible) View.VISIBLE else View.GONE
        this.bind.llCanLoginByOther.visibility =
            if (isShowBottomMenuLayout) View.VISIBLE else View.GONE
    }

    private fun setBottomSpannabelText() {
        SpannableHelper.bind(this.bind.tvProtocol)
            .add("登录即代表您已同意")
            .setTextColor(resources.getColor(R.color.color_8A8E8C))
            .add("《服务协议》")
            .setTextColor(resources.getColor(R.color.colorAccent))
            .setClick {
                AgentWebActivity.openPath(this, "/servicecontract", "服务协议")
            }
            .add("和")
            .setTextColor(resources.getColor(R.color.color_8A8E8C))
            .add("《隐私协议》")
            .setTextColor(resources.getColor(R.color.colorAccent))
            .setClick {
                AgentWebActivity.openUrl(this, "https://portal.example/privacyPolicy", "隐私政策")
            }
            .show()
    }

    val imgCheckAgree: Boolean
        get() = bind.imgCheck.isSelected

    /**
     * WeChat authorization starts only after the agreement box is ticked. The resulting code is
     * handled in initData when an intent with a "code" extra arrives.
     */
    fun onTvWxLoginClicked() {
        if (!imgCheckAgree) {
            ToastUtils.showShort("请勾选协议框")
            return;
        }
        WXApiManager.authLogin()
    }

    private val vm: LoginPhoneViewModel by viewModels()

    override fun initData() {
        if (!(this::bind.isInitialized)) return
        // Defaults to 0, which is TYPE_VERIFICATION.
        val type = intent.getIntExtra("TYPE", 0)
        val wxCode = intent.getStringExtra("code")
        if (wxCode == null) {
            // For example, TYPE 0 with one-tap unavailable shows TYPE_PHONE (1) instead.
            showCurrentPage(type = if (!isEnableAutoLogin) TYPE_PHONE else type)

            if (isObserving) return
            isObserving = true

            vm.loginBean.observe(this, Observer {
                ToastUtils.showShort("登录成功")
                // The saved user is also posted both as a normal and a sticky event, so
                // subscribers registered later still receive it.
                UserInfoManager.getInstance().save(it)
                EventBus.getDefault().post(it)
                EventBus.getDefault().postSticky(it)
                EventBusUtils.post(IMLoginEvent())
                EventBusUtils.post(SetClientIdEvent())
                AnChuApp.isLogin = true
                // A pending callback replaces the jump to MainActivity and is cleared after use so
                // a later login does not fire it again.
                if (LoginHelper.callback == null) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    val loginCallback = LoginHelper.callback
                    loginCallback!!.loginSuccess()
                    LoginHelper.callback = null
                }

                // A user with isRegister equal to 1 is also sent to fill in personal info; the
                // login screen finishes in both cases.
                if (it.userInfo.isRegister == 1) {
                    startActivity(Intent(this, PersonalInfoSetActivity::class.java))
                }

                finish()
            })

            vm.loadingStatus.observe(this, Observer {
                changeLoading(it)
            })

            // Fires when a WeChat account has no bound phone. If the phone-code page is on top it
            // is popped first, so the bind-phone page takes its place rather than stacking above
            // it.
            vm.wxNoBindPhone.observe(this, Observer {
                val backStackEntry =
                    supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
                if (backStackEntry.name == TYPE_PHONE.toString()) {
                    popFragment(TYPE_PHONE)
                }
                val bundle = Bundle()

                bundle.putString("wxUserThirdId", it["wxUserThirdId"])

                showCurrentPage(TYPE_BIND_PHONE, bundle = bundle)

                // Clears the agreement tick so the user must confirm again on the bind-phone page.
                bind.imgCheck.isSelected = false

            })
        } else {
            // WeChat return path: no page is shown here; the view model's LiveData drives the
            // outcome.
            MobclickAgent.onProfileSignIn("wechat")
            LogUtils.d("wxCode:  $wxCode")
            vm.loginByWx(wxCode)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so initData reads the new extras, such as a WeChat code.
        setIntent(intent)
        initData()
    }

    /**
     * Opens a page without animation, passing the phone and an optional WeChat id through the
     * fragment arguments.
     */
    fun showInputLayout(phone: String, type: Int, wxUserThirdId: String = "") {
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("wxUserThirdId", wxUserThirdId)
        showCurrentPage(type, isAnim = false, bundle = bundle)
    }

    /**
     * ft lets a caller supply an existing transaction; otherwise a new one is begun. The call is
     * skipped once the fragment manager is destroyed.
     */
    private fun showCurrentPage(type: Int, isAnim: Boolean = true, ft: FragmentTransaction? = null, bundle: Bundle? = null) {
        if (supportFragmentManager.isDestroyed) return

        val fragmentTransaction = ft ?: supportFragmentManager.beginTransaction()

        // A cached page is shown again with replace only, without adding a new back-stack entry.
        if (pageMap.containsKey("$type")) {
            fragmentTransaction.replace(R.id.fl_content, pageMap["$type"]!!).commitAllowingStateLoss()
            return
        }

        val fragment = when (type) {
            TYPE_VERIFICATION -> {
                LoginPhoneVerificationFragment()
            }
            TYPE_PHONE, TYPE_PHONE_INPUT, TYPE_BIND_PHONE, TYPE_BIND_PHONE_INPUT -> {
                // The caller's bundle is reused and gets the type under "fragmentType", so one
                // fragment class serves all four phone modes.
                val date = if (bundle != null) bundle else Bundle()
                date.putInt("fragmentType", type)
                LoginByCodeFrag.start(date)
            }
            else -> null
        }

        fragment?.let {
            if (isAnim) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.login_frag_in,
                    R.anim.login_frag_out,
                    R.anim.login_frag_in,
                    R.anim.login_frag_out
                )
            }

            fragmentTransaction.replace(R.id.fl_content, it)

            // The entry name is the type string, which onBackPressed later uses as the pageMap
            // key.
            fragmentTransaction.addToBackStack("$type")

            val result = fragmentTransaction.commit()
            // The page is cached only when commit returns a non-negative back-stack id, which
            // follows from addToBackStack above.
            if (result >= 0) {
                pageMap["$type"] = it
            }
        }

    }

    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // For example, with the verification page ("0") and then the phone page ("1") on the
        // stack, back forgets and pops "1" and shows verification again. With one entry or fewer,
        // the cache is cleared and the activity closes.
        if (backStackEntryCount > 1) {
            val last = supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1)
            if (pageMap.containsKey(last.name)) {
                pageMap.remove(last.name)
            }
            supportFragmentManager.popBackStackImmediate()
        } else {
            pageMap.clear()
            finish()
        }
    }

    override fun getPageViewName(): String {
        return "登录"
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isEventBus(): Boolean = true

    /** Posted by loginBindPhone while this screen is in front: switch to binding a phone. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.type == LoginEvent.TYPE_CHANGE_BIND_PHONE_LOGIN) showCurrentPage(TYPE_BIND_PHONE)
    }

    companion object {
        /**
         * Same key that initData reads to pick the first page.
         */
        const val KEY_TYPE = "TYPE"

        //手机号验证
        const val TYPE_VERIFICATION = 0

        //输入手机验证码
        const val TYPE_PHONE = 1

        //输入手机号
        const val TYPE_PHONE_INPUT = 3

        //绑定手机
        const val TYPE_BIND_PHONE = 4

        //绑定手机-输入手机号
        const val TYPE_BIND_PHONE_INPUT = 5



        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        @JvmStatic
        fun loginVerification() {
            // Clears the saved user, opens this screen on the verification page from the current
            // activity, then logs out of TUIKit and uninitializes it.
            UserInfoManager.getInstance().save(null)
            val currentActivity = AppManager.getAppManager().currentActivity()
            val intent = Intent(currentActivity, LoginActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_VERIFICATION)
            currentActivity.startActivity(intent)
            TUIKit.logout()
            TUIKit.unInit()
        }

        @JvmStatic
        fun LoginOut() {
            UserInfoManager.getInstance().save(null)
            // The logout marker is posted both sticky and normal so current and later subscribers
            // see it.
            EventBus.getDefault().postSticky(UserInfo().apply { isLoginOut = true })
            EventBus.getDefault().post(UserInfo().apply { isLoginOut = true })
            AppManager.getAppManager().startMainActivity()
            val intent =
                Intent(AnChuApp.getApp(), LoginActivity::class.java)
            // A new task is needed because the start comes from the application context rather
            // than an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_TYPE, TYPE_VERIFICATION)
            AnChuApp.getApp().startActivity(intent)
            TUIKit.logout()
            TUIKit.unInit()
        }

        @JvmStatic
        fun loginBindPhone() {
            val currentActivity = AppManager.getAppManager().currentActivity()
            // If this screen is already in front, an event asks it to switch to binding. Otherwise
            // all activities are finished and the screen opens on TYPE_BIND_PHONE.
            if (currentActivity is LoginActivity) {
                EventBusUtils.post(LoginEvent.changeBindPhoneLogin())
            } else {
                AppManager.getAppManager().finishAllActivity()
                val intent = Intent(currentActivity, LoginActivity::class.java)
                intent.putExtra(KEY_TYPE, TYPE_BIND_PHONE)
                currentActivity.startActivity(intent)
            }
        }
    }


}
