/*
 * Private factory lambda producing a new, empty Boolean MutableLiveData on each invocation.
 */
package com.midevan.wsnb.ui.order.mvvm

import androidx.lifecycle.MutableLiveData

private val sureReceiving: () -> MutableLiveData<Boolean> = {
    MutableLiveData()
}
