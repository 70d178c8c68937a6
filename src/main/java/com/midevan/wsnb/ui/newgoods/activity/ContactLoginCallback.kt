/*
 * After login succeeds, calls showContactDialog on the activity with the default title texts, then the
 * activity's mobile, imIdentifier and storeName.
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.homestay.dialog.showContactDialog
import com.midevan.wsnb.ui.login.helper.LoginHelper

/**
 *  联系客服
 */
class ContactLoginCallback(private val activity: FarmGoodsDetailActivity) :
    LoginHelper.LoginSuccessCallback {
    override fun loginSuccess() {
        activity.showContactDialog(
            "联系商家",
            "取消",
            activity.mobile,
            activity.imIdentifier,
            activity.storeName
        )
    }
}
