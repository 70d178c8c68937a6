/*
 * After login succeeds, shows loading and then switches on isCollect: 0 calls apiCollectGoods, 1
 * calls apiDeleteCollectGoods, and any other value makes no call.
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.login.helper.LoginHelper

class CollectLoginCallback(private val activity: FarmGoodsDetailActivity) :
    LoginHelper.LoginSuccessCallback {
    override fun loginSuccess() {
        activity.showLoading()
        when (activity.goodsData.tradeCommonGoodsDetailDto.isCollect) {
            0 -> activity.vm.apiCollectGoods(activity.goodsId)
            1 -> activity.vm.apiDeleteCollectGoods(activity.goodsId)
            else -> {
            }
        }
    }
}
