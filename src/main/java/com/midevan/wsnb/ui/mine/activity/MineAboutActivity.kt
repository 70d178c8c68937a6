/*
 * Shows an about screen with the installed version name, checks for an app update when data is
 * initialised, and offers update and rate actions. The initData callback stores a newer version
 * and relabels the version text. The update row then opens the view model's dialog with that
 * version, or shows a toast that the app is current while nothing is stored. The rate row opens
 * this package's store page through a market URI.
 */
package com.midevan.wsnb.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.AppUtils
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.common.AppUpdateViewModel
import com.midevan.wsnb.ui.main.data.AppVersionModel

class MineAboutActivity : BaseActivity() {

    private val appUpdateViewModel by viewModels<AppUpdateViewModel>() // 应用更新


    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "关于"
    }

    override fun onStart() {
        super.onStart()
        appUpdateViewModel.registerForActivityResult(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_about_activity
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_version_name)
            .text = "版本号V" + AppUtils.getVerName(this) + "\n当前已是最新版本"

        findViewById<LeftToRightLayout>(R.id.ltrl_update).clickNoRepeat {
            // appVersionModel stays null until checkAppUpdate reports an update, so tapping before
            // the check returns, or when there is no update, only shows the toast.
            if (appVersionModel == null) {
                showToast("当前已是最新版本")
            } else {
                appUpdateViewModel.showUpdateDialog(this, appVersionModel!!)
            }
        }

        findViewById<LeftToRightLayout>(R.id.ltrl_score).clickNoRepeat {
            try {
                // The market scheme is resolved by whatever store app is installed; if none
                // handles it, startActivity throws and the catch below shows a toast instead.
                val uri: Uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                showToast("未找到应用市场")
                e.printStackTrace()
            }
        }
    }

    /**
     * Assigned only in the initData callback when isUpdate is true, and read by the update row's
     * click handler.
     */
    private var appVersionModel: AppVersionModel? = null
    override fun initData() {
        appUpdateViewModel.checkAppUpdate { isUpdate, data ->
            if (isUpdate) {
                appVersionModel = data
                findViewById<TextView>(R.id.tv_version_name)
                    .text = "版本号V" + AppUtils.getVerName(this) + "\n发现新版本"

            }
        }


    }


}
