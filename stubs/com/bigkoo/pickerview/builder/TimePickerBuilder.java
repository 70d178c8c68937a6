/*
 * Stand-in for PickerView's TimePickerBuilder: collects which of year, month, day, hour, minute
 * and second to show, the allowed range and the starting date, then builds a TimePickerView that
 * hands the chosen Date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerBuilder {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public int titleBgColor = 0xFFF5F5F5;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    /** The platform wheels keep their own item count, spacing and look. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean value) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean value) {
        return this;
    }

    public TimePickerBuilder setAllTime(boolean value) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
