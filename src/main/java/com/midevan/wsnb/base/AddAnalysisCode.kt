/*
 * The analysis request of BaseCommonDataViewModel.addAnalysisCode() as a suspend lambda, for the
 * order request helpers that run it themselves: it sends the cart id (or, when that is empty, the
 * sub-order id), "1" for an add to cart or "2" for an order, and the analysis code.
 */
package com.midevan.wsnb.base

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.entry.AnalysisBean

class AddAnalysisCode(
    private val viewModel: BaseCommonDataViewModel,
    private val cardId: String?,
    private val subOrderId: String?,
    private val isAddToCart: Boolean,
    private val code: String
) : (suspend () -> BaseApiResult<*>?) {
    override suspend fun invoke(): BaseApiResult<*>? = viewModel.api.addAnalysis(
        AnalysisBean(if (cardId.isNullOrEmpty()) subOrderId else cardId, if (isAddToCart) "1" else "2", code)
    )
}
