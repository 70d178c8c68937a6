/*
 * Function object that returns the given activity's viewModelStore, read anew at each call.
 */
package com.midevan.wsnb.ui.newgoods.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
