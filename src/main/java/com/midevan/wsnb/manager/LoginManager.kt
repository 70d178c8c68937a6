/*
 * Remembers where a logged-out tap wanted to go, to go there once the user has logged in. It
 * leaves the redirect as LoginHelper's pending callback, which LoginActivity runs after a
 * successful login in place of returning to MainActivity. Type 3 is the order list, the value its
 * tab ("0" all … "4" to review, as MineFragment passes the ids of its order row; "5" is the
 * after-sale page).
 */
package com.midevan.wsnb.manager

import android.content.Intent
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.order.activity.OrderMainActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity

object LoginManager {

    fun add(type: Int, value: String) {
        if (type != 3) return
        LoginHelper.callback = object : LoginHelper.LoginSuccessCallback {
            override fun loginSuccess() {
                val activity = AppManager.getAppManager().currentActivity()
                if (value == "5") {
                    AgentWebActivity.openPath(activity, "/aftersale/list", "售后列表")
                } else {
                    activity.startActivity(
                        Intent(activity, OrderMainActivity::class.java)
                            .putExtra(OrderMainActivity.KEY_TYPE, value.toIntOrNull() ?: 0)
                    )
                }
            }
        }
    }
}
