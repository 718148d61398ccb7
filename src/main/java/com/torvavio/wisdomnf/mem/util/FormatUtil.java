/*
 * Static forwarders to TextFormatUtil, plus a string overload that parses through MoneyUtil before
 * formatting with two decimals.
 */
package com.torvavio.wisdomnf.mem.util;

/**
 * 文本格式化，同TextFormatUtil
 */
public class FormatUtil {

    public static String emptyToDash(String string) {
        return TextFormatUtil.emptyToDash(string);
    }

    public static String format1Decimal(double number) {
        return TextFormatUtil.format1Decimal(number);
    }

    public static String format2Decimals(double number) {
        return TextFormatUtil.format2Decimals(number);
    }

    /**
     * The text goes through MoneyUtil.parseDoubleOrZero before the double overload formats it.
     */
    public static String format2Decimals(String number) {
        return format2Decimals(MoneyUtil.parseDoubleOrZero(number));
    }
}
