/*
 * Static forwarders to DateUtil for parsing, formatting and converting date strings, with the
 * argument order rearranged for callers.
 */
package com.torvavio.wisdomnf.mem.util;

import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * 按格式解析日期，失败返回null
     */
    public static Date parseDate(String date, String pattern) {
        return DateUtil.parseDateString(date, pattern);
    }

    /**
     * 按格式格式化毫秒时间
     */
    public static String formatDate(String pattern, long millis) {
        // The pattern comes first here but second in DateUtil.formatMillis.
        return DateUtil.formatMillis(millis, pattern);
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        return DateUtil.convertFormat(date, fromPattern, toPattern);
    }

    public static String formatDateTime(long millis) {
        // Fixed 24-hour pattern with seconds: year-month-day hour:minute:second.
        return DateUtil.formatMillis(millis, "yyyy-MM-dd HH:mm:ss");
    }
}
