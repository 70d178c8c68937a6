/*
 * A scrolling list of the coming six months, each a grid of days under its month and weekday
 * names, for picking a stay from a check-in day to a check-out day. Days before today are grey
 * and can't be picked; a day with a price from setPriceDateBeans shows it under the number.
 * The first tap picks the check-in day, a later day then picks check-out, and a tap on an earlier
 * day (or after a full range) starts again. Each tap reports the range to OnDateSelected, as
 * yyyy-MM-dd, Date and MM月dd日 (check-out null / empty while open), and hasSelect says whether
 * both ends are set.
 */
package com.midevan.wsnb.ui.homestay.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midevan.common.utils.DisplayUtils;
import com.midevan.wsnb.ui.homestay.data.PriceDateBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Selection state (startTime, endTime) and prices live in this outer view. Each month row's
 * MonthView reads them while drawing, so any change goes through notifyDataSetChanged to repaint
 * every month.
 */
public class CalendarListView extends RecyclerView {

    private static final int MONTHS = 6;
    /**
     * Weekday headers in Sunday-first order, matching the Sunday-based offset that MonthView uses
     * to place day 1.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = Color.parseColor("#23D6A5");

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat simpleFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    /**
     * Price per day, keyed by the same yyyy-MM-dd text that dayFormat produces, so a bean's date
     * must use exactly that form to be found.
     */
    private final Map<String, Double> prices = new HashMap<>();
    private final Calendar firstMonth = Calendar.getInstance();
    private final long today;
    // Midnight of the chosen days; 0 = not chosen.
    private long startTime;
    private long endTime;
    private OnDateSelected onDateSelected;

    public interface OnDateSelected {
        void selected(String startDateStr, Date startDate, String endDateStr, Date endDate,
                      String startDateSimple, String endDateSimple);

        void hasSelect(boolean select);
    }

    public CalendarListView(Context context) {
        this(context, null);
    }

    public CalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clearing the time fields makes today the midnight of the current day. Moving to day 1
        // then makes firstMonth the first of this month. Every day time is later cloned from
        // firstMonth, so it is also a midnight and compares equal to startTime and endTime.
        firstMonth.set(Calendar.HOUR_OF_DAY, 0);
        firstMonth.set(Calendar.MINUTE, 0);
        firstMonth.set(Calendar.SECOND, 0);
        firstMonth.set(Calendar.MILLISECOND, 0);
        today = firstMonth.getTimeInMillis();
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
    }

    /**
     * Replaces all prices. A null list just clears them, and beans missing a date or a price are
     * skipped. A later bean with the same date overwrites an earlier one.
     */
    public void setPriceDateBeans(List<PriceDateBean> beans) {
        prices.clear();
        if (beans != null) {
            for (PriceDateBean bean : beans) {
                if (bean.date != null && bean.price != null) {
                    prices.put(bean.date, bean.price);
                }
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private void onDayClick(long day) {
        // A tap restarts the range when nothing is picked, when a full range already exists, or
        // when the day is not after check-in; otherwise it becomes check-out. E.g. start 5th, tap
        // 3rd gives start 3rd; tap 8th sets end 8th; tap 10th starts again at 10th with no end.
        // Tapping the check-in day itself keeps it as check-in, so a stay is at least one night.
        if (startTime == 0 || endTime != 0 || day <= startTime) {
            startTime = day;
            endTime = 0;
        } else {
            endTime = day;
        }
        // Rebinding all months repaints the chosen and in-range cells before the listener hears of
        // the change.
        getAdapter().notifyDataSetChanged();
        if (onDateSelected != null) {
            Date start = new Date(startTime);
            Date end = endTime == 0 ? null : new Date(endTime);
            onDateSelected.selected(dayFormat.format(start), start,
                    end == null ? null : dayFormat.format(end), end,
                    simpleFormat.format(start), end == null ? "" : simpleFormat.format(end));
            onDateSelected.hasSelect(end != null);
        }
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            // Cloned so that adding months leaves firstMonth at the current month; position 0 is
            // this month and position 5 the sixth.
            Calendar month = (Calendar) firstMonth.clone();
            month.add(Calendar.MONTH, position);
            holder.title.setText(String.format(Locale.CHINA, "%d年%d月",
                    month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
            holder.monthView.setMonth(month);
        }

        @Override
        public int getItemCount() {
            return MONTHS;
        }
    }

    private class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final MonthView monthView;

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView needs its own LayoutParams on the row. Full width and wrap height let
            // MonthView's measured height decide the row height.
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            int pad = DisplayUtils.dp2px(context, 12);
            title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(Color.parseColor("#333333"));
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, pad, 0, pad);
            root.addView(title);
            LinearLayout week = new LinearLayout(context);
            for (String name : WEEK) {
                TextView day = new TextView(context);
                day.setText(name);
                day.setTextColor(Color.parseColor("#999999"));
                day.setGravity(Gravity.CENTER);
                // Zero width with weight 1 splits the row into seven equal columns, which line up
                // with the width / 7 cells that MonthView draws.
                week.addView(day, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(week);
            monthView = new MonthView(context);
            root.addView(monthView);
        }
    }

    /**
     * One month's days, seven to a row from Sunday, each cell showing the day and its price.
     */
    private class MonthView extends View {
        private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Prints at most two decimals and drops trailing zeros: 128.50 shows as 128.5 and 99.0 as
         * 99.
         */
        private final DecimalFormat priceFormat = new DecimalFormat("#0.##");
        private final int cellHeight;
        private Calendar month;
        // Empty cells before day 1, and the number of days.
        private int offset;
        private int days;

        MonthView(Context context) {
            super(context);
            cellHeight = DisplayUtils.dp2px(context, 52);
            dayPaint.setTextAlign(Paint.Align.CENTER);
            dayPaint.setTextSize(DisplayUtils.dp2px(context, 15));
            pricePaint.setTextAlign(Paint.Align.CENTER);
            pricePaint.setTextSize(DisplayUtils.dp2px(context, 10));
        }

        void setMonth(Calendar month) {
            this.month = month;
            // Calendar.SUNDAY is 1, so a month starting on Sunday has offset 0 and one starting on
            // Saturday has offset 6.
            offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A reused view may move to a month with a different row count, so its height has to
            // be measured again, not only redrawn.
            requestLayout();
            invalidate();
        }

        private long dayTime(int day) {
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, day);
            return c.getTimeInMillis();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Rounds up to whole weeks: offset 6 with 31 days gives (6 + 31 + 6) / 7 = 6 rows, and
            // offset 0 with 28 days gives 4. The width is whatever the parent offers.
            int rows = month == null ? 0 : (offset + days + 6) / 7;
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), rows * cellHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (month == null) {
                return;
            }
            float cellWidth = getWidth() / 7f;
            for (int day = 1; day <= days; day++) {
                // Cells count from the Sunday of the first row. With offset 3, day 1 is cell 3
                // (row 0, column 3) and day 5 is cell 7, the start of row 1.
                int cell = offset + day - 1;
                float left = cell % 7 * cellWidth;
                float top = cell / 7 * cellHeight;
                long time = dayTime(day);
                boolean past = time < today;
                // A chosen day gets a full accent cell with white text, and days strictly between
                // a full range get a light fill. With only check-in set, endTime is 0, so no day
                // matches it or counts as in range.
                boolean chosen = time == startTime || time == endTime;
                int textColor = past ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333");
                if (chosen) {
                    cellPaint.setColor(ACCENT);
                    canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cellPaint);
                    textColor = Color.WHITE;
                } else if (endTime != 0 && time > startTime && time < endTime) {
                    cellPaint.setColor(Color.parseColor("#E5FAF4"));
                    canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cellPaint);
                }
                dayPaint.setColor(textColor);
                canvas.drawText(String.valueOf(day), left + cellWidth / 2, top + cellHeight * 0.45f, dayPaint);
                // The price is looked up by formatted date. Past days keep their grey number and
                // show no price.
                Double price = prices.get(dayFormat.format(new Date(time)));
                if (price != null && !past) {
                    pricePaint.setColor(chosen ? Color.WHITE : Color.parseColor("#FE3300"));
                    canvas.drawText("¥" + priceFormat.format(price), left + cellWidth / 2,
                            top + cellHeight * 0.8f, pricePaint);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && month != null) {
                int col = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / cellHeight);
                // Inverts the cell layout of onDraw: a tap in row 1, column 0 with offset 3 gives
                // day 7 - 3 + 1 = 5. col < 7 drops a touch at the very right edge. The day bounds
                // drop the blank cells before day 1 and after the last day, and past days can't be
                // picked.
                int day = row * 7 + col - offset + 1;
                if (col < 7 && day >= 1 && day <= days && dayTime(day) >= today) {
                    onDayClick(dayTime(day));
                }
            }
            // Returning true for every event, ACTION_DOWN included, is what keeps the later
            // ACTION_UP coming to this view.
            return true;
        }
    }
}
