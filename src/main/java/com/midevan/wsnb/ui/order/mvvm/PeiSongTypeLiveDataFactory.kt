/*
 * Singleton factory giving a new, empty MutableLiveData of Int lists each call.
 */
package com.midevan.wsnb.ui.order.mvvm

import androidx.lifecycle.MutableLiveData

internal object PeiSongTypeLiveDataFactory : () -> MutableLiveData<List<Int>> {
    override fun invoke(): MutableLiveData<List<Int>> {
        return MutableLiveData()
    }
}
