/*
 * Parses, formats and shifts dates with SimpleDateFormat and Calendar in the default locale and
 * time zone, building a new formatter on every call. Parse failures give null, and the
 * string-to-string helpers then return their input unchanged. Same-day checks compare yyyyMMdd
 * strings. Those checks pick the today and yesterday labels, which are read from the application's
 * string resources.
 */
package com.torvavio.wisdomnf.mem.util;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 按格式解析日期，失败返回null
     */
    public static Date parseDateString(String date, String pattern) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing; only unparseable or null text returns null.
            return new SimpleDateFormat(pattern).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 日期字符串格式转换，失败返回原字符串
     */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        Date d = parseDateString(date, fromPattern);
        // An unparseable input is returned as it is, so callers cannot tell it from a converted
        // value.
        return d == null ? date : new SimpleDateFormat(toPattern).format(d);
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * showToday为true时，今天的时间显示为“今天 HH:mm”
     */
    public static String formatWithToday(long millis, String pattern, boolean showToday) {
        if (showToday && isSameDay(millis, System.currentTimeMillis())) {
            // The label is placed directly before HH:mm with no separator added here.
            return MyApplication.getInstance().getString(R.string.today) + formatMillis(millis, "HH:mm");
        }
        return formatMillis(millis, pattern);
    }

    /**
     * 今天、昨天显示为“今天/昨天 HH:mm”，其它按pattern
     */
    public static String formatSmart(long millis, String pattern) {
        long now = System.currentTimeMillis();
        if (isSameDay(millis, now)) {
            return formatWithToday(millis, pattern, true);
        }
        // Yesterday is now minus one calendar day, found through Calendar, and is compared by date
        // string.
        if (isSameDay(millis, addDays(now, -1))) {
            return MyApplication.getInstance().getString(R.string.yesterday) + formatMillis(millis, "HH:mm");
        }
        return formatMillis(millis, pattern);
    }

    public static long addDays(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Adding to DAY_OF_MONTH carries over months and years, e.g. -1 from the first day of a
        // month gives the last day of the month before.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static long subtractDays(long millis, int days) {
        return addDays(millis, -days);
    }

    public static String addDaysFormatted(String date, String pattern, int days) {
        Date d = parseDateString(date, pattern);
        // Returns the input string unchanged when it does not match the pattern.
        return d == null ? date : formatMillis(addDays(d.getTime(), days), pattern);
    }

    public static Date minus30DaysDate(String date, String pattern) {
        Date d = parseDateString(date, pattern);
        // Unlike the formatted variant, this one returns null on a parse failure.
        return d == null ? null : new Date(addDays(d.getTime(), -30));
    }

    public static String minus30DaysFormatted(String date, String pattern) {
        return addDaysFormatted(date, pattern, -30);
    }

    /**
     * 昨天，yyyy/MM/dd
     */
    public static String yesterdayString() {
        return formatMillis(addDays(System.currentTimeMillis(), -1), "yyyy/MM/dd");
    }

    /**
     * 所在月的第一天和最后一天，yyyy/MM/dd
     */
    public static String[] monthRange(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Moving to day 1 first keeps the month fixed before its length is looked up.
        c.set(Calendar.DAY_OF_MONTH, 1);
        String start = formatMillis(c.getTimeInMillis(), "yyyy/MM/dd");
        // getActualMaximum gives the month's real length, from 28 to 31, so a leap-year February
        // ends on 29.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{start, formatMillis(c.getTimeInMillis(), "yyyy/MM/dd")};
    }

    public static String[] currentMonthRange() {
        return monthRange(new Date());
    }

    /**
     * 上个月，yyyy年M月
     */
    public static String formatLastMonth(long millis) {
        return shift(millis, Calendar.MONTH, -1, "yyyy年M月");
    }

    public static String formatNextMonth(long millis) {
        return shift(millis, Calendar.MONTH, 1, "yyyy年M月");
    }

    /**
     * 上一年，yyyy年
     */
    public static String formatLastYear(long millis) {
        return shift(millis, Calendar.YEAR, -1, "yyyy年");
    }

    public static String formatNextYear(long millis) {
        return shift(millis, Calendar.YEAR, 1, "yyyy年");
    }

    /**
     * Moves by whole months or years and prints only the fields in the pattern.
     */
    private static String shift(long millis, int field, int amount, String pattern) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Only year and month are printed, so setting day 1 first keeps the shifted date inside
        // the target month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(field, amount);
        return formatMillis(c.getTimeInMillis(), pattern);
    }

    private static boolean isSameDay(long a, long b) {
        // Equal yyyyMMdd strings mean the same local calendar day, whatever the time of day.
        return formatMillis(a, "yyyyMMdd").equals(formatMillis(b, "yyyyMMdd"));
    }
}
