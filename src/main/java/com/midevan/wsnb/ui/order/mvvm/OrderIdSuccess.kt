/*
 * Handles a finished order-ID query. It sets loading to isShowLoading and shows a toast for a null
 * body or a nonzero code's message.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean

//获取订单ID
fun QueryOrderIdSuccess(
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    result: BaseApiResult<OrderSubmitBean>?,
    viewModel: CheckOrderViewModel,
    resultBean: BaseApiResult<OrderSubmitBean>?
) {
    model.showLoading(isShowLoading)
    if (null == result) {
        ToastUtils.showShort("数据解析异常")
    } else {
        if (!(result.code == 0)) {
            ToastUtils.showShort(result.msg)
        }

        // This is set even for a nonzero code, from resultBean rather than result, and a null
        // result skips it.
        viewModel.orderId.value = resultBean?.data
    }
}
