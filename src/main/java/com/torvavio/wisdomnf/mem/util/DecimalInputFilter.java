/*
 * Accepts an edit only if the resulting text is digits with an optional point and at most two
 * decimals.
 */
package com.torvavio.wisdomnf.mem.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只允许数字和最多两位小数
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and "" drops it, so "12.345" and "1.2.3" are refused while
        // "", "." and "12." pass.
        return result.matches("^\\d*(\\.\\d{0,2})?$") ? null : "";
    }
}
