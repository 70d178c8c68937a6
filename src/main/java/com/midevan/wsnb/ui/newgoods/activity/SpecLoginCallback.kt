/*
 * After login succeeds, always passes 1 first to specDialog, with the rest depending on the goods:
 * isWholeSale 1 adds 2 as the last argument, a group buy passes promId (read with a safe call),
 * and other goods add nothing.
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.login.helper.LoginHelper

/**
 *  规格选择回调方法
 */
class SpecLoginCallback(private val activity: FarmGoodsDetailActivity) :
    LoginHelper.LoginSuccessCallback {
    override fun loginSuccess() {
        if (activity.isWholeSale == 1) {
            activity.specDialog(1, null, null, 2)
        } else {
            if (activity.isGroupBuy) {
                activity.specDialog(
                    1,
                    activity.goodsData.tradeCommonGoodsDetailDto?.promId, null, null
                )
            } else {
                activity.specDialog(1)
            }
        }
    }
}
