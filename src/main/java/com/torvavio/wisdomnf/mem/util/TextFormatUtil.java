package com.torvavio.wisdomnf.mem.util;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 文本格式化工具类
 * <p>
 * 提供数字格式化、字符串处理、日期格式化等通用文本工具方法
 * </p>
 */
public class TextFormatUtil {

    /**
     * 将空字符串转换为默认值“--”
     *
     * @param string 原始字符串
     * @return 处理后的字符串，为空时返回“--”
     */
    public static String emptyToDash(String string) {
        // Null or "" give "--". Whitespace-only strings are returned unchanged.
        return TextUtils.isEmpty(string) ? "--" : string;
    }

    /**
     * 格式化为两位小数字符串（英文格式）
     *
     * @param number 数值
     * @return 格式化后的字符串，如 "1234.56"
     */
    public static String format2Decimals2(double number) {
        // Width 2 is only a minimum, and even "0.00" already exceeds it, so no padding appears.
        // Locale.ENGLISH keeps the decimal point regardless of the device locale.
        return String.format(Locale.ENGLISH, "%2.2f", number);
    }

    /**
     * 格式化为一位小数字符串（英文格式）
     *
     * @param number 数值
     * @return 格式化后的字符串，如 "1234.6"
     */
    public static String format1Decimal(double number) {
        return String.format(Locale.ENGLISH, "%2.1f", number);
    }

    /**
     * 将数值转为纯数字字符串（四舍五入保留2位小数，不使用科学计数法）
     *
     * @param number 数值
     * @return 格式化后的纯数字字符串
     */
    public static String toPlainScaled(double number) {
        // HALF_UP applies to the exact binary value of the double, so 2.675 gives "2.67". NaN or
        // infinity throw NumberFormatException.
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 格式化为两位小数字符串（英文格式）
     *
     * @param number 数值
     * @return 格式化后的字符串，如 "1234.56"
     */
    public static String format2Decimals(double number) {
        return String.format(Locale.ENGLISH, "%2.2f", number);
    }

    /**
     * 使用正则表达式匹配字符串是否符合给定模式
     *
     * @param patternStr 正则表达式
     * @param input      待匹配的字符串
     * @return 是否匹配成功
     */
    public static boolean matchesRegex(@NonNull String patternStr, @NonNull String input) {
        // The whole input must match, not just part of it. The pattern is compiled on every call,
        // and an invalid pattern throws PatternSyntaxException.
        return Pattern.compile(patternStr).matcher(input).matches();
    }

    /**
     * 根据日期类型前缀（今日/昨日）和时间返回显示文本
     *
     * @param date 日期对象
     * @return 格式化后的日期文本
     */
    public static String formatDateLabel(Date date) {
        String time = CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm");
        Application app = MyApplication.getInstance();
        if (CommonUtils.isToday(date)) {
            // substring(11) drops the "yyyy-MM-dd " prefix and keeps "HH:mm".
            return app.getString(R.string.today) + time.substring(11);
        } else if (CommonUtils.isYesterday(date)) {
            return app.getString(R.string.yesterday) + time.substring(11);
        } else {
            return time;
        }
    }
}
