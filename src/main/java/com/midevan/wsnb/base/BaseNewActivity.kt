/*
 * Calls registerObserver right after super.onCreate, which gives subclasses one hook to subscribe
 * observers; the default does nothing.
 */
package com.midevan.wsnb.base

import android.os.Bundle

/**
 *
 * desc: 包含订阅观察者方法的基础activity
 *
 */
abstract class BaseNewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerObserver()
    }

    /**
     * 子类按需取用的订阅观察者方法
     */
    open fun registerObserver() {

    }

}
