/*
 * Singleton function that returns a new Boolean MutableLiveData on each call, with no initial
 * value.
 */
package com.midevan.wsnb.ui.balance.vm

import androidx.lifecycle.MutableLiveData

internal object SendCodeLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
