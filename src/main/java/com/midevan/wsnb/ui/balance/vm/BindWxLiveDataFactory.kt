/*
 * Singleton function that returns a new, empty MutableLiveData of BindWxBean on each call, so
 * callers never share an instance.
 */
package com.midevan.wsnb.ui.balance.vm

import androidx.lifecycle.MutableLiveData
import com.midevan.wsnb.entry.mine.BindWxBean

internal object BindWxLiveDataFactory : Function0<MutableLiveData<BindWxBean>> {
    override fun invoke(): MutableLiveData<BindWxBean> {
        return MutableLiveData()
    }
}
