/*
 * Fragment base that skips ButterKnife and calls registerObserver once, on the first onResume
 * only.
 */
package com.midevan.wsnb.base

abstract class BaseNewFragment : BaseFragment() {
    private var isFirst = true

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            registerObserver()
        }
    }

    open fun registerObserver() {}
}
