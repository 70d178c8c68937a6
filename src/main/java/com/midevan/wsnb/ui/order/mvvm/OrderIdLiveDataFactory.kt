/*
 * Singleton factory giving a new, empty MutableLiveData of OrderSubmitBean on every call.
 */
package com.midevan.wsnb.ui.order.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.wsnb.entry.goods.OrderSubmitBean

internal object OrderIdLiveDataFactory : () -> MutableLiveData<OrderSubmitBean> {
    override fun invoke(): MutableLiveData<OrderSubmitBean> {
        return MutableLiveData()
    }
}
