/*
 * App-wide badge counts by key: "cart" (goods in the cart, from getCartNum) and "mine_msg" /
 * "unread_msg" (unread messages, the sum of the boxes of unReadMessage). sendMsg asks the server
 * for the key's count, observe hands every new count to a screen while it is alive, and the
 * "unread_msg" count is also posted as UnreadMsgCountEventbus. Logged out, every count is 0 and
 * the server is not asked.
 */
package com.midevan.wsnb.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.wsnb.http.RetrofitUtils

object BadgeManager {

    private val counts = mutableMapOf<String, MutableLiveData<Int>>()

    private fun count(key: String) = counts.getOrPut(key) { MutableLiveData() }

    fun observe(owner: LifecycleOwner, key: String, onCount: (Int) -> Unit) {
        count(key).observe(owner) { onCount(it) }
    }

    fun sendMsg(key: String) {
        if (!UserInfoManager.getInstance().isLogin) {
            publish(key, 0)
            return
        }
        val api = RetrofitUtils.getInstance().getServiceApi()
        if (key == "cart") {
            api.getCartNum().once { publish(key, if (it?.code == 0) it.data ?: 0 else 0) }
        } else {
            api.unReadMessage().once {
                val n = it?.takeIf { r -> r.code == 0 }?.data
                publish(key, n?.run { shippingNoticeNum + couponNoticeNum + platformNoticeNum + groupNoticeNum } ?: 0)
            }
        }
    }

    private fun publish(key: String, n: Int) {
        count(key).value = n
        if (key == "unread_msg") EventBusUtils.post(UnreadMsgCountEventbus(n))
    }

    // The service's LiveData runs its call when first observed and delivers the answer once.
    private fun <T> LiveData<T>.once(block: (T?) -> Unit) {
        observeForever(object : Observer<T> {
            override fun onChanged(t: T) {
                removeObserver(this)
                block(t)
            }
        })
    }
}
