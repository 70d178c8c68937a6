/*
 * Binds each coupon into a receive row and registers the get button so its taps reach whoever sets
 * the child-click listener, as CouponReceiveDialog does.
 */
package com.midevan.wsnb.ui.newgoods.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.coupon.CouponBean

class CouponAdapter(layoutResId: Int = R.layout.item_coupon_receive) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, null) {

    init {
        addChildClickViewIds(R.id.btn_get)
    }

    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // One text view mixes sizes, with the currency sign at 12 and the amount at 20.
        SpannableHelper.bind(helper.getView<TextView>(R.id.tv_coupon_amount))
            .add("¥").setTextSize(12)
            .add(item.discountsValue.toString()).setTextSize(20)
            .show()
        // Exactly one of the get button and the received icon is shown, and the button only when
        // isCanReceive is not 0.
        helper.setText(R.id.tv_condition, item.condition)
            .setText(R.id.tv_coupon_name, item.couponName)
            .setText(
                R.id.tv_coupon_use_date, "${DateTimeUtils.longToStr3(item.validStartTime)}" +
                        "至${DateTimeUtils.longToStr3(item.validEndTime)}"
            )
            .setGone(R.id.btn_get, item.isCanReceive == 0)
            .setGone(R.id.iv_has_get, item.isCanReceive != 0)
        // Without a use range the scope text is made invisible and keeps its space, rather than
        // being removed.
        if (item.useRange != null) {
            helper.setText(R.id.tv_coupon_scope, item.useRange)
                .setVisible(R.id.tv_coupon_scope,true)
        }else{
            helper.setVisible(R.id.tv_coupon_scope,false)
        }
    }
}
