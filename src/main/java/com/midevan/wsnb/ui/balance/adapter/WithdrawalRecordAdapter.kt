/*
 * Binds withdrawal records to item_withdrawal_record rows, showing the rank name, the apply time,
 * an amount with a status line beneath it, and a box for the failure reason. withdrawStatus is
 * compared as a string: "0" means in progress, "2" means failed, and every other value, including
 * unknown codes, is shown as successful. The note box is visible only for status "2".
 */
package com.midevan.wsnb.ui.balance.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.entry.mine.BalanceListBean

class WithdrawalRecordAdapter(layoutId: Int = R.layout.item_withdrawal_record) :
    BaseQuickAdapter<BalanceListBean.Record, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: BalanceListBean.Record) {
        // note is set on every row. Its visibility is decided separately from the withdrawStatus
        // check.
        helper.setText(R.id.tv_content, item.rankName)
            .setText(R.id.tv_time, DateTimeUtils.longToStr2(item.applyTime))
            .setText(R.id.tv_reason, item.note)
        // 提现内容
        helper.getView<TextView>(R.id.tv_content).setMediumStyle()
        // 提现失败原因
        helper.setGone(R.id.tv_reason, item.withdrawStatus != "2")
        // The reason box gets rounded bottom-left and bottom-right corners of 6f on a light
        // background at every bind, even while it is hidden.
        ShapeCreator.create()
            .setCornerRadiusLB(6f)
            .setCornerRadiusRB(6f)
            .setSolidColor(Color.parseColor("#FAFBFB"))
            .into(helper.getView(R.id.tv_reason))
        // 金额
        SpannableHelper.bind(helper.getView<TextView>(R.id.tv_amount))
            .add("¥${item.amount}")
            .setTextColor(context.resources.getColor(R.color.color_black_33333))
            .setTextSize(16)
            .apply {
                // Each branch appends a newline and a size-14 status label after the size-16
                // amount. For example, status "0" gives "¥amount" followed by the orange
                // in-progress label, and any unmatched status falls to the success branch.
                when (item.withdrawStatus) {
                    "0" -> {
                        // 申请提现中 status： 0
                        // 橙色
                        this.add("\n")
                            .add("提现中...")
                            .setTextColor(Color.parseColor("#FFB614"))
                            .setTextSize(14)
                    }

                    "2" -> {
                        // 提现失败 status： 2
                        // 红色
                        this.add("\n")
                            .add("提现失败")
                            .setTextColor(context.resources.getColor(R.color.color_ff583d))
                            .setTextSize(14)
                    }

                    else -> {
                        // 其他状态均为提现成功
                        // 黑色
                        this.add("\n")
                            .add("提现成功")
                            .setTextColor(context.resources.getColor(R.color.color_black_33333))
                            .setTextSize(14)
                    }
                }
            }
            .show()
    }

}
