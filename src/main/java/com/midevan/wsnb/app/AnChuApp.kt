/*
 * The Application. It keeps itself and the screen size in its companion for code without a
 * context, tracks live activities for AppManager, shows the global floats (red-packet rain) on
 * each resumed screen, and starts the SDKs only once the user has
 * agreed to the privacy terms (initOtherProcessAfterAgreedPrivacy, called from SplashActivity).
 */
package com.midevan.wsnb.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.igexin.sdk.PushManager
import com.lorneza.lib.statistics.Statistics
import com.midevan.wsnb.getui.GeTuiIntentService
import com.midevan.wsnb.getui.GeTuiPushService
import com.midevan.wsnb.pay.AnChuPay
import com.midevan.wsnb.qiyu.UnicornManager
import com.midevan.wsnb.wxapi.WXApiManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.midevan.wsnb.global.GlobalPopup
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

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
        // Lists with no refresh header of their own pull this one; autoRefresh (withdrawal records) only loads with one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.getAppManager().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                if (activity is AppCompatActivity) GlobalPopup.startFloatView(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                GlobalPopup.stopFloatView()
            }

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
        Statistics.init(this, false)
        WXApiManager.init(this, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        AnChuPay.init(this)
        UnicornManager.init(this)
        TUIKit.init(this, 0)
        PushManager.getInstance().initialize(this, GeTuiPushService::class.java)
        PushManager.getInstance().registerPushIntentService(this, GeTuiIntentService::class.java)
    }
}
