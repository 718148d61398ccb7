/*
 * Collects helpers for dp-to-pixel conversion, showing and hiding the soft keyboard, date
 * formatting, day arithmetic, version lookup, input pattern checks and system status. Formatting
 * and parsing go through DateUtil. Day differences compare local midnights, so the time of day
 * never changes them.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.torvavio.wisdomnf.mem.sys.PublicDefine;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * One day in milliseconds, used as the divisor when day counts are derived.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, giving 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Falls back to the decor view, so a window token exists even when no view has focus.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String formatDate(Date date, String pattern) {
        return DateUtil.formatMillis(date.getTime(), pattern);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析yyyy-MM-dd HH:mm:ss，失败返回null
     */
    public static Date parseDateTime(String date) {
        return DateUtil.parseDateString(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static Date getStartOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getEndOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /**
     * 两个日期相差的天数（end - start）
     */
    public static int daysBetweenDates(Date end, Date start) {
        // Both dates are first moved to local midnight, then the difference is divided by one day
        // and rounded. The rounding absorbs 23- or 25-hour days at daylight-saving changes.
        // Example: an end at 08:00 two days after a start at 23:00 gives 2.
        return (int) Math.round((getStartOfDay(end).getTime() - getStartOfDay(start).getTime()) / (double) DAY);
    }

    /**
     * yyyy-MM-dd 两个日期相差的天数
     */
    public static int daysBetweenStrings(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The end is parsed and passed first. Any failure, including null or badly formatted
            // text, returns 0, which looks the same as a same-day result.
            return daysBetweenDates(format.parse(end), format.parse(start));
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isToday(Date date) {
        // A date one day in the future gives -1, so it is neither today nor yesterday.
        return daysBetweenDates(new Date(), date) == 0;
    }

    public static boolean isYesterday(Date date) {
        return daysBetweenDates(new Date(), date) == 1;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isIdCardNumber(String id) {
        // Accepts exactly 15 digits, or 17 digits followed by a digit or X in either case; no
        // checksum is checked.
        return id != null && id.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }

    public static boolean isPhoneNumber(String phone) {
        // Accepts 11 digits starting with 1 and checks nothing else.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either the GPS or the network provider is on.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isNetworkAvailable(Context context) {
        return PublicDefine.isNetworkAvailable();
    }

    /**
     * 解析long，失败返回0
     */
    public static long parseLongSafe(String value) {
        // Null, non-numeric and out-of-range text all return 0.
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
