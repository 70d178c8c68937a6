/*
 * The Application. It keeps itself and the screen size in its companion for code without a
 * context, tracks live activities for AppManager, and starts the SDKs only once the user has
 * agreed to the privacy terms (initOtherProcessAfterAgreedPrivacy, called from SplashActivity).
 */
package com.midevan.wsnb.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AnChuApp : Application() {

    companion object {
        private lateinit var instance: AnChuApp

        val app: AnChuApp
            @JvmName("app") get() = instance

        fun getApp(): AnChuApp = instance

        @JvmField
        var isLogin = false

        @JvmStatic
        val displayParams: IntArray by lazy {
            val metrics = instance.resources.displayMetrics
            intArrayOf(metrics.widthPixels, metrics.heightPixels)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.getAppManager().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.getAppManager().removeActivity(activity)
            }
        })
    }

    /**
     * Starts what needs the user's consent first; SplashActivity calls it on every start once the
     * terms are agreed.
     */
    fun initOtherProcessAfterAgreedPrivacy() {
    }
}
