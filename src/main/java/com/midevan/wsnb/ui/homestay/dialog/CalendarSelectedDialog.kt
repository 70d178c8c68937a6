/*
 * A bottom popup lets the user pick a date range from a CalendarListView fed with PriceDateBean
 * data. The list's selection callback stores the dates and their strings, fills the start and end
 * labels, and writes the night count. A separate hasSelect callback enables or disables the
 * confirm button. Confirm forwards the stored values and the current label text to a
 * DateSelectedOption, then dismisses. That receiver is the constructor listener, or else the
 * hosting context if it implements the interface.
 */
package com.midevan.wsnb.ui.homestay.dialog

import android.content.Context
import com.midevan.common.utils.DateTimeUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.databinding.PopCalendarSelBinding
import com.midevan.wsnb.ui.homestay.calendar.CalendarListView
import com.midevan.wsnb.ui.homestay.data.PriceDateBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Date

class CalendarSelectedDialog(context: Context,
                             listener: DateSelectedOption? = null)
    : BottomPopupView(context) {

    /**
     * It may be null here and is filled from the context in onCreate.
     */
    private var selectedOption: DateSelectedOption? = listener

    // 上下文
    private var mContext: Context = context

    // 选中了日期的接口回调
    interface DateSelectedOption {
        fun selectedOption(startDateStr: String?, startDate: Date, endDateStr: String?, endDate: Date, startDateSimple: String?, endDateSimple: String?)
    }

    // 日期数据源
    private var dateBeans: List<PriceDateBean>? = null

    // 开始日期
    private var mStartDate: Date? = null

    // 结束日期
    private var mEndDate: Date? = null

    private var mStartDateStr: String? = null

    private var mEndDateStr: String? = null

    /**
     * This constructor passes no listener, so results reach the caller only if the context
     * implements DateSelectedOption.
     */
    constructor(context: Context, dateBeans: List<PriceDateBean>?) : this(context) {
        this.dateBeans = dateBeans
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_calendar_sel
    }

    private lateinit var bind: PopCalendarSelBinding

    override fun onCreate() {
        super.onCreate()
        if (selectedOption == null){
            selectedOption = mContext as? DateSelectedOption
        }
        // Binds to the last child view, where the layout from getImplLayoutId is expected to sit.
        bind = PopCalendarSelBinding.bind(getChildAt(childCount - 1))

        bind.confirmBtn.setOnClickListener {
            // Both dates must be set before anything is sent, even when the button is enabled.
            if (mStartDate == null || mEndDate == null) {
                return@setOnClickListener
            }
            // The last two arguments are the label texts, so they carry the simple strings last
            // shown, not values read again from the calendar.
            selectedOption?.selectedOption(
                    mStartDateStr, mStartDate!!,
                    mEndDateStr, mEndDate!!,
                    bind.tvStartDate.text.toString(),
                    bind.tvEndDate.text.toString())
            dismiss()
        }
        bind.imgClose.setOnClickListener {
            dismiss()
        }
        bind.calendarList.setPriceDateBeans(dateBeans)
        bind.calendarList.setOnDateSelected(object : CalendarListView.OnDateSelected {
            override fun selected(startDateStr: String?, startDate: Date?, endDateStr: String?, endDate: Date?, startDateSimple: String?, endDateSimple: String?) {
                mStartDate = startDate
                mEndDate = endDate
                bind.tvStartDate.text = startDateSimple
                bind.tvEndDate.text = endDateSimple
                mStartDateStr = startDateStr
                mEndDateStr = endDateStr
                // A null start means the range was cleared, so the labels just set are wiped along
                // with the night count.
                if (mStartDate == null) {
                    bind.tvDays.text = ""
                    bind.tvEndDate.text = ""
                    bind.tvStartDate.text = ""
                    return
                }
                // The day count from getDayCount is shown with a nights suffix; for example, 2
                // becomes "2晚".
                val day = DateTimeUtils.getDayCount(startDate, endDate)
                bind.tvDays.text = "${day}晚"
            }

            override fun hasSelect(select: Boolean) {
                bind.confirmBtn.isEnabled = select
            }
        })
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at three quarters of the app height; for example, 2000 px gives 1500.
        return (XPopupUtils.getAppHeight(mContext) * 0.75).toInt()
    }
}
