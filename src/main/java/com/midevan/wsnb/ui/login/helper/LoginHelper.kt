/*
 * Runs the given callback right away when a user token exists. Otherwise it stores the callback in
 * callback and opens login verification.
 */
package com.midevan.wsnb.ui.login.helper

import com.midevan.common.utils.StringUtils
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.ui.login.activity.LoginActivity

object LoginHelper {
    var callback: LoginSuccessCallback? = null

    @JvmStatic
    fun checkLogin(callback: LoginSuccessCallback) {
        if (StringUtils.isEmpty(UserInfoManager.getInstance().token)) {
            // Only one pending callback is held, so a second call made before login replaces the
            // first.
            this.callback = callback
            LoginActivity.loginVerification()
        } else {
            callback.loginSuccess()
            this.callback = null
        }
    }

    fun interface LoginSuccessCallback {
        fun loginSuccess()
    }
}
