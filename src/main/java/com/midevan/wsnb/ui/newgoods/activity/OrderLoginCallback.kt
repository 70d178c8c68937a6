/*
 * After login succeeds, picks the ordering path: isWholeSale 1 opens IntentionOrderCommitActivity
 * for goodsId, a group buy calls specDialog(1, null, null, 1), and other goods call specDialog(2).
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.intention.activity.IntentionOrderCommitActivity
import com.midevan.wsnb.ui.login.helper.LoginHelper

class OrderLoginCallback(private val activity: FarmGoodsDetailActivity) :
    LoginHelper.LoginSuccessCallback {
    override fun loginSuccess() {
        if (activity.isWholeSale == 1) {
            IntentionOrderCommitActivity.go(activity, activity.goodsId)
        } else {
            if (activity.isGroupBuy) {
                activity.specDialog(1, null, null, 1)
            } else {
                activity.specDialog(2)
            }
        }
    }
}
