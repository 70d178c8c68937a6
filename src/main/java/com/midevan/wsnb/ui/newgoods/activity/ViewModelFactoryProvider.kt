/*
 * Function object that reads the given activity's defaultViewModelProviderFactory at each call,
 * not when it is constructed, and returns it.
 */
package com.midevan.wsnb.ui.newgoods.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
