/*
 * View model of the conversation and chat screens: fetches the unread counts per message box
 * (order, account, platform, group-buy) for the badges. A non-zero code shows its msg, 403 also
 * logs out; a failed call only logs and leaves the badges as they are.
 */
package com.midevan.wsnb.ui.chat.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.message.MessageUnreadNumBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

class ConversationViewModel(application: Application) : BaseViewModel(application) {

    val unreadMsgResult = MutableLiveData<MessageUnreadNumBean?>()

    fun getUnreadMessageNum() {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.unReadMessageNum()
            }.onSuccess {
                if (it.code != 0) ToastUtils.showShort(it.msg)
                if (it.code == 403) LoginActivity.LoginOut()
                unreadMsgResult.value = it.data
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
