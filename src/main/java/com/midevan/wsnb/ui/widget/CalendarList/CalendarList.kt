/*
 * The stay calendar of the homestay goods page: the month list of CalendarListView, reporting a
 * picked range to a Kotlin callback as check-in and check-out times in milliseconds, or as 0 and 0
 * while only the check-in day is picked.
 */
package com.midevan.wsnb.ui.widget.CalendarList

import android.content.Context
import android.util.AttributeSet
import com.midevan.wsnb.ui.homestay.calendar.CalendarListView
import java.util.Date

class CalendarList(context: Context, attributeSet: AttributeSet?) : CalendarListView(context, attributeSet) {

    fun setOnDateSelected(callback: (start: Long, end: Long) -> Unit) {
        setOnDateSelected(object : OnDateSelected {
            override fun selected(
                startDateStr: String?, startDate: Date?, endDateStr: String?, endDate: Date?,
                startDateSimple: String?, endDateSimple: String?
            ) {
                if (startDate == null || endDate == null) callback(0, 0)
                else callback(startDate.time, endDate.time)
            }

            override fun hasSelect(select: Boolean) {
            }
        })
    }
}
