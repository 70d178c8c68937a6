/*
 * One-click phone login fragment hosted by LoginActivity, sharing LoginPhoneViewModel at activity
 * scope. When its view is set up it requests READ_PHONE_STATE. Granting that runs a JVerification
 * pre-login, and any failing result disables the activity's auto login. Tapping login requires the
 * activity's agreement flag, then makes sure the SDK is initialized before opening the
 * dialog-style authorization page built by getDialogPortraitConfig. A result of 6000 passes the
 * returned content to the view model. Codes other than 6000 and 6002 clear the pre-login cache and
 * toast a message.
 */
package com.midevan.wsnb.ui.login.fragment

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.activityViewModels

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseFragment
import com.midevan.wsnb.databinding.LoginPhoneVerificationFragmentBinding
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.mvvm.LoginPhoneViewModel
import com.umeng.analytics.MobclickAgent

class LoginPhoneVerificationFragment : BaseFragment(),
    PermissionRequestFragment.PermissionListener {
    companion object {
        /**
         * This request code is passed to PermissionRequestFragment and matched in
         * permissionGranted, so only this request starts pre-login.
         */
        const val READ_PHONE_STATE = 121
    }

    private lateinit var bind: LoginPhoneVerificationFragmentBinding
    /**
     * Scoped to the host activity, so other fragments of the same LoginActivity get this same
     * instance.
     */
    private val vm: LoginPhoneViewModel by activityViewModels()


    override fun getLayoutId(): Int {
        return R.layout.login_phone_verification_fragment
    }

    override fun initView() {
        bind = LoginPhoneVerificationFragmentBinding.bind(contentView)
        // activity is set in onAttach, which runs before initView, so this call reaches the host.
        // onResume repeats it when the fragment comes back.
        activity?.hideLoginChannel(true, true)

        bind.tvPhone.setMediumStyle()
        bind.tvLogin.setOnClickListener {
            // Hard cast to LoginActivity. While imgCheckAgree is false, no SDK call is made.
            if (!(context as LoginActivity).imgCheckAgree) {
                ToastUtils.showShort("请勾选协议框")
            } else
                isInitJVerify()
        }
        PermissionRequestFragment.requestPermission(
            childFragmentManager,
            READ_PHONE_STATE,
            this,
            android.Manifest.permission.READ_PHONE_STATE
        )
    }

    /**
     * 判断是否初始化成功了
     */
    private fun isInitJVerify() {
        // Init runs only when the SDK reports it is not yet initialized. Code 8000 goes on to
        // loginAuth, and any other code dismisses the loading and toasts the result text. On
        // success the loading shown here is dismissed by the activity at the end of loginAuth's
        // callback.
        if (!JVerificationInterface.isInitSuccess()) {
            activity?.showLoading("初始化...")
            JVerificationInterface.init(
                requireContext()
            ) { code, result ->
                if (code == 8000) {
                    loginAuth()
                } else {
                    activity?.dismissLoading()
                    ToastUtils.showShort("$result")
                }
            }
        } else {
            loginAuth()
        }
    }

    /**
     * Set with as? in onAttach, so it is null for any other host, and every ?. call on it then
     * does nothing.
     */
    private var activity: LoginActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? LoginActivity
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("一键登录")
        activity?.hideLoginChannel(true, true)
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("一键登录")
    }

    /**
     * 自定义竖屏 UI 对话框授权页
     */
    private fun getDialogPortraitConfig(): JVerifyUIConfig {
        val screenWidth = DisplayUtils.getScreenWidth(mContext)
        // Example: 1080 px at density 3 converts to 360, so the dialog width passed on is 360 - 96
        // = 264.
        val screenWidth1 = DisplayUtils.px2dip(mContext, screenWidth)

        val builder = JVerifyUIConfig.Builder()
            .setDialogTheme(screenWidth1 - 96, 230, 0, 0, false) // 自定义弹出框宽高、位置
        builder.setLogoHidden(true)
        builder.setNumFieldOffsetY(46)
            .setNumberColor(Color.BLACK)
        builder.setSloganOffsetY(80)
        builder.setSloganTextColor(resources.getColor(R.color.defaultBlackColor))
        builder.setSloganTextSize(14)
        builder.setLogBtnOffsetY(170)
        builder.setPrivacyOffsetY(15)
        builder.setCheckedImgPath("cb_chosen")
        builder.setUncheckedImgPath("cb_unchosen")
        builder.setNumberColor(-0xdddcd8)
        builder.setNumberSize(24)
        builder.setLogBtnBottomOffsetY(30)
        builder.setLogBtnImgPath("theme_raduis_btn")
        builder.setPrivacyState(true)
        builder.setLogBtnText("一键登录")
        builder.setLogBtnHeight(48)
        builder.setLogBtnWidth(250)

        builder.setAppPrivacyColor(-0x44433b, -0x766701)
        // The SDK page hides its own checkbox and starts with privacy agreed, because agreement is
        // already enforced by tvLogin's click check.
        builder.setPrivacyCheckboxHidden(true)
        builder.setPrivacyTextCenterGravity(true)
        builder.setPrivacyTextSize(0)

        //自定义关闭按钮
        val closeButton = ImageView(mContext)
        closeButton.setOnClickListener { JVerificationInterface.clearPreLoginCache() }
        val closeButtonParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(-2, -2)
        closeButtonParams.setMargins(
            0, DisplayUtils.dip2px(mContext, 10.0f),
            DisplayUtils.dip2px(mContext, 10.0f), 0
        )
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        closeButton.layoutParams = closeButtonParams
        closeButton.setImageResource(R.drawable.btn_close)
        builder.addCustomView(
            closeButton, true, null
        )

        return builder.build()
    }


    /**
     * 预取号，失败时关闭自动登录
     */
    private fun getPreLogin() {
        // The loading is dismissed in the callback for every result code. 3000 is the timeout
        // handed to the SDK.
        showLoading("请稍等...")

        JVerificationInterface.preLogin(
            mContext,
            3000
        ) { code, content ->
            dismissLoading()

            if (code != 7000) {
                activity?.disableAutoLogin()
            }
        }
    }

    /**
     * 拉起授权页面，成功后会自动处理登录逻辑
     */

    private fun loginAuth() {
        // The custom UI must be set before loginAuth so the authorization page uses this config.
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig())

        JVerificationInterface.loginAuth(
            mContext,
        ) { code, content, operator ->
            ALog.e("onResult: code=$code,operator=$operator")
            // This default text is the toast fallback for codes missing from the table below.
            var tip = "operator=$operator,code=$code\ncontent=$content"
            when (code) {
                6000 -> {
                    ALog.e("onResult: success")
                    showLoading("登录中...")
                    LogUtils.d("token received")
                    // The token content from the callback is handed to the shared view model,
                    // which performs the login.
                    vm.loginByAuto(content)
                }
                // Code 6002 does nothing: no toast, and the pre-login cache is kept.
                6002 -> {
                }
                else -> {
                    ALog.e("onResult: error:$code")
                    JVerificationInterface.clearPreLoginCache()
                    tip = when (code) {
                        6001 -> "获取loginToken失败"
                        2010 -> "未开启读取手机状态权限"
                        2016 -> "当前网络环境不支持认证"
                        2003 -> "网络连接不通"
                        2005 -> "请求超时"
                        6002 -> "用户取消"
                        6006 -> "预取号结果超时，需要重新预取号"
                        else -> tip
                    }
                    ToastUtils.showShort("$tip")
                }
            }
            // Runs after every branch, including the 6000 path that has just shown a loading of
            // its own.
            activity?.dismissLoading()
        }

    }


    override fun initData() {

    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun permissionGranted(requestCode: Int) {
        if (requestCode == READ_PHONE_STATE) {
            // Pre-login runs only after the phone-state permission is granted.
            getPreLogin()
        }
    }

    override fun permissionDenied(requestCode: Int) {
        // On denial only a toast is shown. No pre-login runs, and auto login is not disabled here.
        ToastUtils.showShort("权限拒绝")

    }


}
