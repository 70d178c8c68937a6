/*
 * Turns the loading indicator on in the caller's context, then runs getCheckPeiSongTypeRequest on the
 * IO dispatcher with this loader's request, model, flag and view model, so load must run inside a
 * coroutine.
 */
package com.midevan.wsnb.ui.order.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckPeiSongTypeLoader(
    private val model: BaseLoadingViewModel,
    private val request: suspend () -> BaseApiResult<List<Int>>,
    private val isShowLoading: Boolean,
    private val viewModel: CheckOrderViewModel,
) {
    suspend fun load() {
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            model.getCheckPeiSongTypeRequest(request, isShowLoading, viewModel)
        }
    }
}
