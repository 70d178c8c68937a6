/*
 * Builds a CalendarSelectedDialog from the activity and the date option, then shows it through
 * XPopup.
 */
package com.midevan.wsnb.ui.homestay.calendar;

import android.app.Activity;

import com.midevan.wsnb.ui.homestay.dialog.CalendarSelectedDialog;
import com.lxj.xpopup.XPopup;

public class CalendarHelper {

    public static void showCalendar(Activity activity, CalendarSelectedDialog.DateSelectedOption option) {
        CalendarSelectedDialog calendarSelectedDialog = new CalendarSelectedDialog(activity, option);
        // Unlike GuideDialog, this uses the builder's default dismissal settings.
        new XPopup.Builder(activity).asCustom(calendarSelectedDialog).show();
    }



}
