/*
 * Settings screen opened from Mine: help and feedback, about, the version with an update check,
 * clearing the cache (its size shown on the row), the privacy policy and service agreement pages,
 * account and security, and logging out. Account and log-out need a logged-in user; the log-out
 * button shows only then.
 */
package com.midevan.wsnb.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.hjq.bar.TitleBar
import com.midevan.common.utils.AppUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.common.AppUpdateViewModel
import com.midevan.wsnb.databinding.MineSettingActivityBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.mine.mvvm.MineSettingViewModel
import com.midevan.wsnb.ui.webview.AgentWebActivity

class MineSettingActivity : BaseMVVMActivity<MineSettingViewModel>() {

    /**
     * A second view model, used for the update check and its dialog, held beside the screen's own
     * MineSettingViewModel.
     */
    private val appUpdateViewModel by viewModels<AppUpdateViewModel>()

    private lateinit var bind: MineSettingActivityBinding

    override fun getLayoutId(): Int {
        return R.layout.mine_setting_activity
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "设置"
    }

    override fun initView() {
        bind = MineSettingActivityBinding.bind(contentView)
        // Registered while the screen is set up, before the version row can start an update check.
        appUpdateViewModel.registerForActivityResult(this)
        bind.btnChangeVersion.rightText.text = "V" + AppUtils.getVerName(this)
        bind.btnHelpFeedback.clickNoRepeat { AgentWebActivity.openPath(this, "/suggest", "帮助与反馈") }
        bind.btnAboutBlog.clickNoRepeat { startActivity(MineAboutActivity::class.java) }
        bind.btnChangeVersion.clickNoRepeat {
            // An update dialog appears only when an update exists and its data came back; any
            // other answer says the app is already up to date.
            appUpdateViewModel.checkAppUpdate { isUpdate, data ->
                if (isUpdate && data != null) appUpdateViewModel.showUpdateDialog(this, data)
                else showToast("当前已是最新版本")
            }
        }
        // Clears the internal cache, then re-reads the size of cacheDir, the same directory, so
        // the row shows what is left.
        bind.btnClearCache.clickNoRepeat {
            CleanUtils.cleanInternalCache()
            showCacheSize()
            showToast("清除成功")
        }
        bind.btnPrivacyPolicy.clickNoRepeat {
            AgentWebActivity.openUrl(this, "https://shop.example/privacyPolicy", "隐私政策")
        }
        bind.btnServiceAgreement.clickNoRepeat { AgentWebActivity.openPath(this, "/servicecontract", "服务协议") }
        // A logged-out user is sent to login instead of to the account screen.
        bind.btnUpdatePhone.clickNoRepeat {
            if (UserInfoManager.getInstance().isLogin) startActivity(MineAccountActivity::class.java)
            else LoginActivity.start(this)
        }
        // Logs out through LoginActivity and closes this screen.
        bind.btnLogout.clickNoRepeat {
            LoginActivity.LoginOut()
            finish()
        }
    }

    /**
     * The cache size is shown once on start and again after each clear.
     */
    override fun initData() {
        showCacheSize()
    }

    /**
     * Checked on every resume, not just once, so coming back from login or the account screen
     * shows or hides log-out to match the current state.
     */
    override fun onResume() {
        super.onResume()
        bind.btnLogout.visibility = if (UserInfoManager.getInstance().isLogin) View.VISIBLE else View.GONE
    }

    private fun showCacheSize() {
        bind.btnClearCache.rightText.text = FileUtils.getSize(cacheDir)
    }
}
