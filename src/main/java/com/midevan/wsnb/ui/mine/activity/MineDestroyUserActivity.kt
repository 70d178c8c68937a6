/*
 * Account-deletion screen built on the web page host: it loads the deletion page with the user's
 * token and adds a confirm button that a checkbox enables. A tap shows loading and calls
 * MineViewModel.destroyUser. On success it clears the stored user, finishes every activity and
 * starts MainActivity.
 */
package com.midevan.wsnb.ui.mine.activity

import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.app.Constants
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.ui.main.activity.MainActivity
import com.midevan.wsnb.ui.mine.mvvm.MineViewModel
import com.midevan.wsnb.ui.webview.AgentWebActivity

class MineDestroyUserActivity : AgentWebActivity() {

    private val mineViewModel by viewModels<MineViewModel>()

    override fun initView() {
        super.initView()

        // The button's enabled state follows the checkbox, so deletion can only be confirmed after
        // ticking it.
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.btn_destroy_phone).isEnabled = isChecked
        }

        findViewById<TextView>(R.id.btn_destroy_phone)
            .clickNoRepeat {
                showLoading("注销中...")
                mineViewModel.destroyUser {
                    dismissLoading()
                    // On failure only the loading dialog is dismissed, and the user stays on this
                    // page.
                    if (it) {
                        showToast("注销成功")
                        // The saved user is replaced with null before the activity stack is
                        // cleared, so MainActivity starts after the account data is gone.
                        UserInfoManager.getInstance().save(null)
                        AppManager.getAppManager().finishAllActivity()
                        startActivity(MainActivity::class.java)
                    }
                }
            }

    }


    override fun getLayoutId(): Int {
        return R.layout.mine_destroy_user_activity
    }


    override fun getUrl(): String {
        // Sets the page title as a side effect of building the URL.
        mTitle = "注销帐号"
        return Constants.initWebUrl() + "/writeoff?token=${UserInfoManager.getInstance().getToken()}"
    }
}
