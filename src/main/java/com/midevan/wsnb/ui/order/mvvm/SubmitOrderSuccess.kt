/*
 * Called by SubmitOrderRequest on Main after the request returns. It sets loading to isShowLoading
 * and shows a toast for a null body or a nonzero code's message.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderSubmitBean

//提交订单
fun SubmitOrderSuccess(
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

        // This runs even for a nonzero code, and the value comes from resultBean, not from result.
        viewModel.submitResult.value = resultBean?.data
    }
}
