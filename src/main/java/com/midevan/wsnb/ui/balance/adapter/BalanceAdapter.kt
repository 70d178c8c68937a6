/*
 * Binds balance-history records to item_balance rows: the behavior text in medium weight, the
 * creation time formatted from a millisecond timestamp, and a signed amount. Type 0 shows "+
 * ¥amount" in dark grey, and any other type shows "- ¥amount" in the red color resource.
 */
package com.midevan.wsnb.ui.balance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.entry.mine.BalanceListBean
import java.text.SimpleDateFormat

class BalanceAdapter(layoutId: Int = R.layout.item_balance) :
    BaseQuickAdapter<BalanceListBean.Record, BaseViewHolder>(layoutId) {

    /**
     * One formatter is shared by all rows and, with no Locale given, uses the device default
     * locale and time zone.
     */
    private var timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    init {
        animationEnable = true
    }

    override fun convert(helper: BaseViewHolder, item: BalanceListBean.Record) {
        helper.setText(R.id.tv_content, item.behavior)
            .setText(R.id.tv_time, changeTime(item.createTime))
        helper.getView<TextView>(R.id.tv_content).setMediumStyle()
        SpannableHelper.bind(helper.getView<TextView>(R.id.tv_amount))
            .add(if (item.type == 0) "+ ¥${item.amount}" else "- ¥${item.amount}")
            .setTextColor(
                context.resources.getColor(
                    if (item.type == 0) R.color.color_black_33333 else R.color.color_ff583d,
                )
            )
            .show()
    }

    /**
     * Parses createTime with toLong, which throws NumberFormatException for a non-numeric string.
     */
    private fun changeTime(time: String): String {
        val t = time.toLong()
        return timeFormat.format(t)
    }
}
