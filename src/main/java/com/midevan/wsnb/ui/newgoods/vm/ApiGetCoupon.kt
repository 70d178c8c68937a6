/*
 * Runs a coupon-receive request and posts its CouponReceiveResultBean to receiveCouponResult. The
 * server message is shown for any nonzero code, and code 403 also logs the user out.
 */
package com.midevan.wsnb.ui.newgoods.vm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.coupon.CouponReceiveResultBean
import com.midevan.wsnb.ui.login.activity.LoginActivity

suspend fun GoodsViewModel.apiGetCoupon(request: suspend () -> BaseApiResult<CouponReceiveResultBean?>?) {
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
            // Observers get data only for code 0. Any other code, or a thrown exception, posts
            // null, so null cannot tell a failure from a success with no body.
            receiveCouponResult.value = if (code == 0) data else null
        } ?: let {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        receiveCouponResult.value = null
        ALog.d("viewModelScope.launch:error  $it")
    }
}
