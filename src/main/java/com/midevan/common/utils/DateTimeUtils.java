/*
 * Date helpers over SimpleDateFormat (default time zone and locale). Epoch-millisecond times are
 * taken boxed so that a null time gives "" instead of failing; day counts are nights between two
 * calendar days; week days come out as 周一 … 周日.
 */
package com.midevan.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, Long time) {
        if (time == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** yyyy-MM-dd, the form the server takes and returns for days. */
    public static String longToStr(Long time) {
        return format("yyyy-MM-dd", time);
    }

    /** MM-dd */
    public static String longToStr0(Long time) {
        return format("MM-dd", time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String longToStr2(Long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy.MM.dd */
    public static String longToStr3(Long time) {
        return format("yyyy.MM.dd", time);
    }

    /** MM月dd日 */
    public static String longToStrs(Long time) {
        return format("MM月dd日", time);
    }

    /** MM月dd日 HH:mm, for promotion and stay times. */
    public static String longToStrHotelDetail(Long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /** The time given in epoch milliseconds as text, as MM-dd HH:mm; a non-number throws. */
    public static String formatTime(String millis) {
        return format("MM-dd HH:mm", Long.parseLong(millis.trim()));
    }

    public static String formatTime(String pattern, Long time) {
        return format(pattern, time);
    }

    /** yyyy-MM-dd */
    public static String dateToStr(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** Parses yyyy-MM-dd into epoch milliseconds; text that does not parse gives 0. */
    public static long strToLong(String str) {
        if (str == null) return 0L;
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String getDayofWeek(Date date) {
        if (date == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayofWeek(Long time) {
        return time == null ? "" : getDayofWeek(new Date(time));
    }

    /** Calendar days from start to end (nights of a stay); 0 if either is missing. */
    public static int getDayCount(Date start, Date end) {
        if (start == null || end == null) return 0;
        return getDayCount(start.getTime(), end.getTime());
    }

    public static int getDayCount(Long start, Long end) {
        if (start == null || end == null) return 0;
        return (int) Math.round((dayStart(end) - dayStart(start)) / (24 * 3600 * 1000.0));
    }

    /** Now plus the given number of days. */
    public static Date getDateAfter(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** Relative text for a past time: 刚刚, N分钟前, N小时前, N天前, then the date. */
    public static String getTimeFormatText(Long time) {
        if (time == null) return "";
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) return "刚刚";
        if (diff < hour) return diff / minute + "分钟前";
        if (diff < day) return diff / hour + "小时前";
        if (diff < 30 * day) return diff / day + "天前";
        return longToStr(time);
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
