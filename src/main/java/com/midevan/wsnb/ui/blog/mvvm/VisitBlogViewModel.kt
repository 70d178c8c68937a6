/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.midevan.wsnb.ui.blog.mvvm

import android.app.Application
import com.midevan.wsnb.base.BaseViewModel

class VisitBlogViewModel(application: Application) : BaseViewModel(application) {
}
