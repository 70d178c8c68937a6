/*
 * Turns on the model's loading indicator, then runs the goods-attribute request helper on the IO
 * dispatcher.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OrderViewModel.getGoodsAttrsLoading(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    isShowLoading: Boolean
) {
    model.showLoading(true)
    // The suspending caller resumes only after the helper finishes on IO.
    withContext(Dispatchers.IO) {
        loadGoodsAttrs(model, request as suspend () -> BaseApiResult<List<GoodsAttributeData>>?, isShowLoading, this@getGoodsAttrsLoading)
    }

}
