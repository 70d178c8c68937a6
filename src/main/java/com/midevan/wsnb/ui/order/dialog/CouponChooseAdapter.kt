/*
 * Binds a CouponBean to one row of the coupon list. The row shows the amount, the condition, the
 * name, the validity period, an optional scope line, and a checkbox that mirrors the bean's
 * selection flag.
 */
package com.midevan.wsnb.ui.order.dialog

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.coupon.CouponBean

class CouponChooseAdapter(layoutResId: Int = R.layout.item_coupon_choose) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, null) {


    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // The currency sign is drawn at size 12 and the value at size 20 in the same TextView.
        SpannableHelper.bind(helper.getView<TextView>(R.id.tv_coupon_amount))
            .add("¥")
            .setTextSize(12)
            .add(item.discountsValue.toString())
            .setTextSize(20)
            .show()
        helper.setText(R.id.tv_condition, item.condition)
            .setText(R.id.tv_coupon_name, item.couponName)
            .setText(
                R.id.tv_coupon_use_date,
                "${DateTimeUtils.longToStr(item.validStartTime)}至${
                    DateTimeUtils.longToStr(item.validEndTime)}"
            )
        // Rows are recycled, so the scope view is hidden for a null range and made visible again
        // otherwise.
        if (item.useRange == null) {
            helper.setVisible(R.id.tv_coupon_scope, false)
        } else helper.setText(R.id.tv_coupon_scope, item.useRange)
            .setVisible(R.id.tv_coupon_scope, true)

        // Driven only by isChoose; the dialog flips the flag and refreshes the list instead of
        // reading the checkbox.
        helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isChoose
    }

}
