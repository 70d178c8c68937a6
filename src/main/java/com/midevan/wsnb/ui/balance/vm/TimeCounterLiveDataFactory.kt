/*
 * Singleton function that returns a new Int MutableLiveData on each call, with no initial value.
 */
package com.midevan.wsnb.ui.balance.vm

import androidx.lifecycle.MutableLiveData

internal object TimeCounterLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
