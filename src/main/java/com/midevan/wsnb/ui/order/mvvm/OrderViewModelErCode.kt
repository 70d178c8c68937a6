/*
 * Order view model whose erCode LiveData of OrderBase is created on first access.
 */
package com.midevan.wsnb.ui.order.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.goods.OrderBase

class OrderViewModel : BaseLoadingViewModel() {
    val erCode by lazy { MutableLiveData<OrderBase>() }
}
