/*
 * Fetches the goods coupon list into couponListResult. Nonzero codes toast the server message,
 * code 403 also logs the user out, and an exception posts null and is logged.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiGoodsCouponList(request: suspend () -> BaseApiResult<List<CouponBean>?>?) {
    val response = runCatching {
        request()
    }
    response.onSuccess {
        it?.run {
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            if (code == 403) {
                LoginActivity.LoginOut()
            }
            // Unlike the other handlers, this one posts data whatever the code, so a 403 response
            // still assigns its data field.
            couponListResult.value = data
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        couponListResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
