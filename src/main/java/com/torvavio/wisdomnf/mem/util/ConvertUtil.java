/*
 * Parses an int with 0 returned on failure, and formats dates by delegating to CommonUtils, which
 * passes the call on to DateUtil.
 */
package com.torvavio.wisdomnf.mem.util;

import java.util.Date;

/**
 * 类型转换工具类
 */
public class ConvertUtil {

    /**
     * 解析int，失败返回0
     */
    public static int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return CommonUtils.formatDate(date, pattern);
    }
}
