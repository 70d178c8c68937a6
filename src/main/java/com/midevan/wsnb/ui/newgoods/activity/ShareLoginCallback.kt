/*
 * After login succeeds, creates the share dialog with 1 and the activity's goodsId and shows it
 * under the tag "ShareDialog".
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog

class ShareLoginCallback(private val activity: FarmGoodsDetailActivity) :
    LoginHelper.LoginSuccessCallback {
    override fun loginSuccess() {
        ShareFragmentDialog.newInstance(
            1,
            activity.goodsId
        ).show(activity.supportFragmentManager, "ShareDialog")
    }
}
