/*
 * Confirms a balance withdrawal with an SMS code in a centered popup. On create it shows the
 * masked phone number and the formatted price, requests a code at once, and watches the view
 * model's countdown to lock the resend button until it reaches zero. Confirm sends the phone
 * number and the typed code to the host WithdrawalActivity's balance method, then closes the
 * dialog. Dismiss cancels the countdown and removes this dialog's observers before closing.
 */
package com.midevan.wsnb.ui.balance.dialog

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.TixianSmsCodeBinding
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.balance.activity.WithdrawalActivity
import com.midevan.wsnb.ui.balance.vm.BalanceViewModel
import com.lxj.xpopup.core.CenterPopupView

class TiXianDialog(context: BaseActivity, var vm: BalanceViewModel, var price: String, var phone: String) :
    CenterPopupView(context) {
    private lateinit var bind: TixianSmsCodeBinding

    var activity: BaseActivity = context

    private var lifecycleOwner: BaseActivity = context

    override fun onCreate() {
        super.onCreate()
        bind = TixianSmsCodeBinding.bind(contentView)

        bind.flClose.setOnClickListener { dismiss() }
        // Masks characters 3 to 6, so 13812345678 is shown as 138****5678.
        bind.phone.text = phone.replaceRange(3, 7, "****")
        bind.price.text = FontTypeFactory.getPriceText(
            price, context.resources.getColor(R.color.defaultBlackColor),
            22f, 36f
        )
        bind.btnConfirm.clickNoRepeat {
            if (bind.edtvSmsCode.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入验证码")
            }else{
                // Only a WithdrawalActivity host submits the code; with any other host the dialog
                // just closes.
                if (activity is WithdrawalActivity){
                    (activity as WithdrawalActivity).balance(phone,bind.edtvSmsCode.text.toString())
                }
               dismiss()
            }
        }
        bind.tvSendCode.clickNoRepeat {
            vm.sendSMS(phone,"USER_WITHDRAW")
        }
           //监听短信倒计时
        vm.timeCounter.observe(lifecycleOwner) {
                // Resend is enabled only when the counter is zero; otherwise the button shows the
                // seconds left.
                bind.tvSendCode.isEnabled = it == 0
                bind.tvSendCode.text = if (it == 0) "重新获取" else { " ${it}s " }

        }

        vm.sendSMS(phone,"USER_WITHDRAW")
    }

    override fun dismiss() {
        vm.canceledTimeCounter()
        // Observers are removed here because they were bound to the activity's lifecycle, which
        // outlives this popup.
        vm.timeCounter.removeObservers(lifecycleOwner)
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("TiXianDialog:  onDestroy")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.tixian_sms_code
    }
}
