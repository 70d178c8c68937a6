/*
 * Two BaseActivity extensions open merchant or customer-service contact. showContactDialog shows a
 * two-option bottom sheet whose tap handler first requires a login token and then sends the user
 * to in-app chat or the phone dialer. showOfficialDialog packs order details into a UserProduct
 * and hands it to UnicornManager.openGoods. Neither returns anything; both act on the calling
 * activity at once.
 */
package com.midevan.wsnb.ui.homestay.dialog

import com.midevan.common.utils.IntentUtils
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.qiyu.UnicornManager
import com.midevan.wsnb.qiyu.data.UserProduct
import com.midevan.wsnb.ui.chat.activity.ChatActivity
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.lxj.xpopup.XPopup

fun BaseActivity.showContactDialog(
        title: String = "联系商家",
        cancelTitle: String = "取消",
        phone: String? = null,
        identifier: String? = "",  // 供应商id
        storeName: String? = ""
) {
    // Positions 0 and 1 follow the order of the option list passed last. The token check runs
    // before either branch, so a logged-out user only gets the login prompt.
    val dialog = BottomActionSheet(this, title, cancelTitle, { position, _ ->
        if (StringUtils.isEmpty(UserInfoManager.getInstance().token)) {
            // 没有登录
            LoginActivity.loginVerification()
            return@BottomActionSheet
        }
        if (position == 0) {
            // The default identifier is "", so callers that pass nothing land on the "no online
            // service" toast.
            if (identifier.isNullOrEmpty()) {
                ToastUtils.showShort("该商家不支持在线客服")
            } else {
                ChatActivity.startChatActivity(this, identifier, storeName, false)
            }
        } else if (position == 1) {
            // A null or empty phone shows a toast instead of opening the dialer.
            if (phone.isNullOrEmpty()) {
                ToastUtils.showShort("该商家暂无联系电话")
            } else {
                IntentUtils.callPhoneDialing(this, phone)
            }
        }
    }, mutableListOf("在线联系", "电话联系"))
    XPopup.Builder(this).asCustom(dialog).show()
}

fun BaseActivity.showOfficialDialog(orderId: String,
                               goods_name: String,
                               price: String, image: String,
                               order_sn: String,
                               purchase_id: String,
                               status_name: String,
                               date: String) {
    // Price, order number and time are stored as display text, with the price prefixed by "¥" and
    // the order number by a label.
    val product = UserProduct().apply {
        productTitle = goods_name // 商品标题
        productDesc = "" // 商品描述
        productNote = "¥$price" // 商品价格
        productImage = image
        type = 0
        this.order_sn = "订单号： $order_sn" // 订单号
        order_status = status_name
        order_time = date // 订单时间

        productUrl = "http://admin.example/nb/order/detail?order_id=${orderId}&android=wsnb&action=0"
    }
    // The orderId appears both in the product link above and in this description string.
    UnicornManager.openGoods(this, "网上农博", "order details id:${orderId}", product)
}
