package com.torvavio.wisdomnf.mem.util;

import java.text.DecimalFormat;

/**
 * 金额计算与格式化工具类
 * <p>
 * 提供安全的字符串转数值、金额格式化、分/元单位转换等功能
 * </p>
 */
public class MoneyUtil {

    /**
     * 安全解析字符串为double，解析失败返回0
     *
     * @param value 字符串值
     * @return 解析后的double值，失败返回0
     */
    public static double parseDoubleOrZero(String value) {
        // Any failure, including a null or non-numeric string, gives 0. Strings such as "NaN" or
        // "Infinity" do parse and are returned as those values.
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 格式化金额为两位小数字符串（保留2位小数，不使用千位分隔符）
     *
     * @param number 金额数值
     * @return 格式化后的金额字符串，如 "1234.56"
     */
    public static String formatAmountPlain(double number) {
        return formatAmount(number, false);
    }

    /**
     * 格式化金额为两位小数字符串
     *
     * @param number 金额数值
     * @return 格式化后的金额字符串，如 "1234.56"
     */
    public static String formatTwoDecimals(double number) {
        // Uses the default locale, so the decimal separator follows the device setting. 1234.5
        // gives "1234.50".
        return String.format("%.2f", number);
    }

    /**
     * 格式化金额为带两位小数的字符串，可选是否使用千位分隔符
     * <p>
     * 当 accounting=true 时，使用千位分隔符格式化（如 "1,234.56"）
     * 当 accounting=false 时，不使用千位分隔符（如 "1234.56"）
     * </p>
     *
     * @param number     金额数值
     * @param accounting 是否使用千位分隔符
     * @return 格式化后的金额字符串
     */
    public static String formatAmount(double number, boolean accounting) {
        if (accounting) {
            // The pattern always keeps two decimals, so 1234.5 gives "1,234.50". Separators follow
            // the default locale.
            return new DecimalFormat("###,##0.00").format(number);
        }
        return formatTwoDecimals(number);
    }

    /**
     * 将分（cents）转换为元（yuan）
     *
     * @param cents 金额（分）
     * @return 金额（元）
     */
    public static double centsToYuan(int cents) {
        // 150 cents give 1.5.
        return cents / 100.0;
    }

    /**
     * 将分（cents）转换为元（yuan）
     *
     * @param cents 金额（分）
     * @return 金额（元）
     */
    public static double centsToYuan(long cents) {
        return cents / 100.0;
    }

    /**
     * 将元（yuan）转换为分（cents）
     *
     * @param yuan 金额（元）
     * @return 金额（分）
     */
    public static long yuanToCents(double yuan) {
        // Rounds to the nearest cent, so 1.239 yuan gives 124 cents.
        return Math.round(yuan * 100);
    }

}
