/*
 * Stand-in for PickerView's TimePickerView: show() lays a dimmed panel over the activity with a
 * cancel/confirm bar and one wheel for each shown field (year, month, day, hour, minute, second),
 * starting at the builder's date. Confirm hands the chosen Date, kept inside the range, to the
 * listener; cancel or a tap on the dimmed part closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValues = new int[6];
    private FrameLayout root;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    private boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    public void show() {
        Activity activity = findActivity(options.context);
        if (activity == null || isShowing()) return;
        Context context = activity;
        float dp = context.getResources().getDisplayMetrics().density;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x7F000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(context, "取消", dp);
        TextView confirm = button(context, "确定", dp);
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        panel.addView(bar);
        LinearLayout row = new LinearLayout(context);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            wheels[i] = new WheelView(context);
            wheels[i].setOnItemSelectedListener(index -> refreshDays());
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        int firstYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        fill(0, firstYear, lastYear, date.get(Calendar.YEAR));
        fill(1, 1, 12, date.get(Calendar.MONTH) + 1);
        fill(2, 1, 31, date.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
        refreshDays();
        panel.addView(row);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(selected(date).getTime(), v);
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) root.getParent()).removeView(root);
    }

    private void fill(int field, int first, int last, int value) {
        firstValues[field] = first;
        if (wheels[field] == null) return;
        List<String> items = new ArrayList<>();
        for (int v = first; v <= last; v++) items.add(String.valueOf(v));
        // In this stub every wheel except the year always wraps around, with no builder setting to
        // change it. In PickerView, wheels do not wrap unless the builder's setCyclic(true) is
        // called, and that setting then applies to all of them.
        wheels[field].setCyclic(field != 0);
        wheels[field].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[field].setCurrentItem(Math.max(0, Math.min(last, value) - first));
    }

    /** Keeps the day wheel to the length of the chosen month. */
    private void refreshDays() {
        if (wheels[2] == null) return;
        Calendar month = selected(Calendar.getInstance());
        month.set(Calendar.DAY_OF_MONTH, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getMaxValue() + 1 != days) {
            fill(2, 1, days, Math.min(wheels[2].getCurrentItem() + 1, days));
        }
    }

    private Calendar selected(Calendar base) {
        Calendar result = (Calendar) base.clone();
        result.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) continue;
            int value = firstValues[i] + wheels[i].getCurrentItem();
            result.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        int day = wheels[2] != null ? 1 + wheels[2].getCurrentItem() : base.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && result.before(options.startDate)) result = (Calendar) options.startDate.clone();
        if (options.endDate != null && result.after(options.endDate)) result = (Calendar) options.endDate.clone();
        return result;
    }

    private static TextView button(Context context, String text, float dp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
        return view;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
