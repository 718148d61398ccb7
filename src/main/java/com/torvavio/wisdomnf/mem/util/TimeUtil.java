package com.torvavio.wisdomnf.mem.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * 按格式解析日期，失败返回null
     */
    public static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按格式格式化毫秒时间
     */
    public static String parseDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        Date d = parseDate(date, fromPattern);
        return d == null ? date : parseDate(toPattern, d.getTime());
    }

    public static String formatDateTime(long millis) {
        return parseDate("yyyy-MM-dd HH:mm:ss", millis);
    }
}
