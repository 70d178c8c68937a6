/*
 * Splash screen that saves the launch intent's data URI under "scheme" in SettingManager, or an
 * empty string when there is none, and then moves on to MainActivity. On a first run it shows
 * GuideDialog first. Only that dialog's callback stores "is_first" as false and continues. Later
 * runs go straight on. goHome runs AnChuApp's post-privacy initialization, starts MainActivity and
 * finishes this screen, so back never returns here. The analytics page start in onCreate is paired
 * with the page end in onDestroy.
 */
package com.midevan.wsnb.ui.login.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.midevan.common.utils.ALog
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.db.SettingManager
import com.midevan.wsnb.ui.guide.GuideActivity
import com.midevan.wsnb.ui.guide.GuideDialog
import com.midevan.wsnb.ui.main.activity.MainActivity
import com.leaf.library.StatusBarUtil
import com.umeng.analytics.MobclickAgent

class SplashActivity : AppCompatActivity() {
    /**
     * Read in onCreate with a default of true, so an install where the key was never written
     * counts as a first run.
     */
    var is_first: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        is_first = SettingManager.getInstance().getBoolean("is_first", true)
        ALog.e("SplashActivity onCreate")
        MobclickAgent.onPageStart("启动页")
        var uri = intent.data
        if (uri != null) {
            // "scheme" is rewritten on every launch, so a link from an earlier launch never
            // carries over.
            SettingManager.getInstance().put("scheme", uri.toString())
            ALog.e("SplashActivity onCreate  uri:" + uri)
        } else {
            SettingManager.getInstance().put("scheme", "")
            ALog.e("SplashActivity onCreate  uri is null")
        }
        if (is_first) {
            GuideDialog.showDialog(this) {
                // The flag is cleared only here, so if the dialog is left without its callback,
                // the next launch shows the guide again.
                SettingManager.getInstance().put("is_first", false)
                goHome()
            }
        } else {
            goHome()
        }
    }

    /**
     * 判断是否首次安装，并跳转广告页或引导页
     */
    private fun onGoHome() {
        if (is_first) {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
        } else {
            httpAdvertising()
        }
    }

    private fun httpAdvertising() {
        goHome()
    }

    /**
     * 屏蔽返回键
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        MobclickAgent.onPageEnd("启动页")
    }

    private fun goHome() {
        AnChuApp.app.initOtherProcessAfterAgreedPrivacy()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
