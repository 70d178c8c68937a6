/*
 * Adds no members; all behaviour comes from BaseViewModel.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import com.midevan.wsnb.base.BaseViewModel

class MineSettingViewModel(application: Application) : BaseViewModel(application)
