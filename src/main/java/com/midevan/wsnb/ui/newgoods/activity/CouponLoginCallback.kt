/*
 * After login succeeds, builds an XPopup holding a CouponReceiveDialog made from the activity's
 * couponsData and vm, with the activity passed both as its context and as a further argument.
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.newgoods.dialog.CouponReceiveDialog
import com.lxj.xpopup.XPopup

class CouponLoginCallback(private val activity: FarmGoodsDetailActivity) :
    LoginHelper.LoginSuccessCallback {
    override fun loginSuccess() {
        XPopup.Builder(activity)
            .asCustom(
                CouponReceiveDialog(
                    activity, activity.couponsData!!,
                    activity.vm, activity
                )
            )
            .show()
    }
}
