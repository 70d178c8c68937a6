/*
 * Runs the SMS-code step of login or phone binding, driven by the type, phone and third-party id
 * read from its arguments. When the code box isn't shown yet, the phone-entry button hands the
 * number to LoginActivity.showInputLayout with a new type. Inflating the ViewStub sends the SMS
 * through the activity-scoped LoginPhoneViewModel and chains four one-character fields. Filling
 * the fourth field submits a login or a bind request. LiveData observers set up in initData update
 * the resend countdown and the send status, so initView must have bound the views first.
 */
package com.midevan.wsnb.ui.login.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseFragment
import com.midevan.wsnb.databinding.LoginGetCodeBinding
import com.midevan.wsnb.databinding.LoginGetCodeViewBinding
import com.midevan.wsnb.entry.login.LoginBean
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.mvvm.LoginPhoneViewModel
import com.umeng.analytics.MobclickAgent

/**
 * 短信验证码登录
 * type
 * 4、5 为绑定手机号,5 时输入完验证码后提交绑定;3、5 时直接展示验证码输入框
 * wxUserThirdId 第三方账号 id
 */
class LoginByCodeFrag : BaseFragment() {

    /**
     * Null when the host isn't a LoginActivity; every call through it is safe-called and then does
     * nothing.
     */
    private var mActivity: LoginActivity? = null
    private lateinit var bind: LoginGetCodeBinding
    internal lateinit var viewStubBind: LoginGetCodeViewBinding
    private var userThirdId: String? = null
    /**
     * Stays -1 when the argument is missing, which matches no branch in changeBottomMenuVisible
     * and no special title.
     */
    internal var type = -1
    internal var phone: String? = null
    /**
     * The ViewModel is resolved from the activity's store, so this fragment shares one instance
     * with anything else using that scope; it is created on the first read of vm.
     */
    private val vmLazy = createViewModelLazy(
        LoginPhoneViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    internal val vm: LoginPhoneViewModel
        get() = vmLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? LoginActivity
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("验证码登录")
        // The login-channel visibility is applied again on every resume, not only once in
        // initView.
        changeBottomMenuVisible()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("验证码登录")
    }

    private fun changeBottomMenuVisible() {
        // Type 1 calls hideLoginChannel(false, true); types 3, 4 and 5 set only hideThird = false;
        // any other type leaves the activity's menu unchanged.
        when (type) {
            1 -> {
                mActivity?.hideLoginChannel(false, true)
            }
            3, 4, 5 -> {
                //只传第三个参数,前两个用默认值
                mActivity?.hideLoginChannel(isShowBottomMenuLayout = false)
            }
        }
    }

    override fun initView() {
        // The binding is bound here, and initData returns early until this has run.
        bind = LoginGetCodeBinding.bind(contentView)
        //类型
        type = arguments?.getInt(FRAGMENT_TYPE, -1) ?: -1
        //电话号码
        phone = arguments?.getString(PHONE)
        //隐藏登录方式
        changeBottomMenuVisible()
        userThirdId = arguments?.getString(USER_THIRD_ID)
        //设置标题
        bind.tvTitle.text = if (type == 4 || type == 5) {
            "绑定手机号"
        } else {
            "手机验证码登录"
        }
        // The binding types 4 and 5 hide the subtitle, and every other type shows it.
        bind.tvSubTitle.visibility = if (type == 4 || type == 5) {
            View.GONE
        } else {
            View.VISIBLE
        }
        //设置按钮的点击
        bind.llGetCode.setOnClickListener {
            // Only an empty field is rejected; otherwise the text is passed on as typed.
            if (bind.edtvPhone.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            if ((context as LoginActivity).imgCheckAgree.not()) {
                ToastUtils.showShort("请勾选协议框")
                return@setOnClickListener
            }
            // Type 1 moves to type 3, a login that shows the code box directly; any other type,
            // e.g. 4, moves to type 5, which binds once the code is entered. The third-party id is
            // forwarded either way.
            mActivity?.showInputLayout(bind.edtvPhone.text.toString(), if(type ==1) 3 else 5, userThirdId ?: "")
        }
        //设置输入框的布局加载提示
        bind.viewStub.setOnInflateListener { stub, inflated ->
            viewStubBind = LoginGetCodeViewBinding.bind(inflated)
            //发送验证码
            vm.sendSMS(phone)
            //重新发送验证码
            viewStubBind.tvTimerState.setOnClickListener {
                vm.sendSMS(phone)
            }
            // The four fields form a chain: a field holding one character enables and focuses the
            // next, so the code can only be typed in order.
            viewStubBind.edtv1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The first field has no else branch, so it is never disabled and the chain
                    // can always restart from it.
                    if (s.toString().length == 1) {
                        viewStubBind.edtv2.isEnabled = true
                        viewStubBind.edtv2.requestFocus()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            viewStubBind.edtv2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // When this field is cleared, focus goes back to the previous field and this
                    // one is disabled again, so deleting walks backwards.
                    if (s.toString().length == 1) {
                        viewStubBind.edtv3.isEnabled = true
                        viewStubBind.edtv3.requestFocus()
                    } else {
                        viewStubBind.edtv1.requestFocus()
                        viewStubBind.edtv2.isEnabled = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            viewStubBind.edtv3.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().length == 1) {
                        viewStubBind.edtv4.isEnabled = true
                        viewStubBind.edtv4.requestFocus()
                    } else {
                        viewStubBind.edtv2.requestFocus()
                        viewStubBind.edtv3.isEnabled = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            viewStubBind.edtv4.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A cleared last field steps back like the others; any text in it submits at
                    // once, with no separate confirm button.
                    if (s.toString().isEmpty()) {
                        viewStubBind.edtv3.requestFocus()
                        viewStubBind.edtv4.isEnabled = false
                    } else {
                        phone?.let {
                            // Type 5 sends a bind request and other types send a login. Both build
                            // the same bean, e.g. fields "1","2","3","4" give smsCode "1234".
                            if (type == 5) {
                                vm.wxBindPhone(createCommonBean())
                            } else {
                                vm.loginBySms(createCommonBean())
                            }
                        } ?: kotlin.run {
                            ToastUtils.showShort("手机号为空,请返回")
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
        // Types 3 and 5 skip the phone step. The inflate listener is registered above, before this
        // call, so it runs here and sends the SMS right away.
        if (type == 3 || type == 5) {
            bind.llGetCode.visibility = View.GONE
            bind.viewStub.inflate()
        }

    }

    /**
     * Starts from the ViewModel's common body and adds the phone, the joined four-field code and
     * the third-party id. It reads viewStubBind, so it may only run after the stub is inflated.
     */
    internal fun createCommonBean(): LoginBean {
        val bean = vm.createCommonBody()
        bean.mobile = phone
        bean.smsCode =
            viewStubBind.edtv1.text.toString() + viewStubBind.edtv2.text.toString() + viewStubBind.edtv3.text.toString() + viewStubBind.edtv4.text.toString()
        bean.thirdContentId = userThirdId
        return bean
    }

    override fun onDetach() {
        super.onDetach()
        // The ViewModel outlives this fragment because it is activity-scoped, so its countdown is
        // cancelled here.
        vm.canceledTimeCounter()
    }

    override fun initData() {
        if (!::bind.isInitialized) return
        // The countdown observer is registered only if the stub is already inflated when initData
        // runs, as it is for types 3 and 5.
        if (::viewStubBind.isInitialized) {
            //验证码重发
            vm.timeCounter.observe(this) { time ->
                if (!::viewStubBind.isInitialized) return@observe
                // At 0 the resend link is enabled and turns green; any other value, e.g. 45, shows
                // "重新发送(45s)" in a disabled, default-coloured state.
                if (time == 0) {
                    viewStubBind.tvTimerState.text = "重新发送"
                    viewStubBind.tvTimerState.isEnabled = true
                    viewStubBind.tvTimerState.setTextColor(Color.parseColor("#00DDA0"))
                } else {
                    viewStubBind.tvTimerState.isEnabled = false
                    viewStubBind.tvTimerState.text = "重新发送(${time}s)"
                    viewStubBind.tvTimerState.setTextColor(
                        requireContext().resources.getColor(
                            R.color.defaultBlackColor
                        )
                    )
                }


            }
        }
        //发送验证码
        vm.sendCode.observe(this) {
            if (!::viewStubBind.isInitialized) return@observe
            // true shows the number the code went to; false asks the user to retry.
            if (it) {
                viewStubBind.tvTitle.text = "已发送验证码至 $phone"
            } else {
                viewStubBind.tvTitle.text = "发送失败,请重试"
            }
        }
    }

    override fun isNeedButterKnife(): Boolean = false
    override fun getLayoutId(): Int = R.layout.login_get_code

    companion object {
        /**
         * These are the argument keys read in initView; callers put them into the Bundle given to
         * start.
         */
        const val FRAGMENT_TYPE = "fragmentType"
        const val USER_THIRD_ID = "wxUserThirdId"
        const val PHONE = "phone"

        @JvmStatic
        fun start(param: Bundle? = null) = LoginByCodeFrag().also {
            it.arguments = param
        }
    }
}
