/*
 * Maps six fixed time filters to a code string and a label, with static lookups by either value
 * that fall back to CURRENT_CLASS when nothing matches.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public enum TimeFilterEnum implements Serializable {
    CURRENT_CLASS("1", "本班"), LAST_CLASS("2", "上班"), TODAY("3", "今日"), YESTERDAY("4", "昨日"), CURRENT_MONTH("5", "本月"), LAST_MONTH("6", "上月");


    String val;
    String strVal;

    /**
     * Walks the constants in declaration order and returns the first one whose label equals the
     * argument. A null argument or an unknown label returns CURRENT_CLASS rather than null.
     */
    public static TimeFilterEnum getEnumForStrVal(String strVal) {
        TimeFilterEnum[] all = values();
        int count = all.length;

        for (int i = 0; i < count; ++i) {
            TimeFilterEnum filter = all[i];
            if (filter.getStrVal().equals(strVal)) {
                return filter;
            }
        }

        return CURRENT_CLASS;
    }

    /**
     * Matches on the code instead, so "4" gives YESTERDAY and "9" gives CURRENT_CLASS.
     */
    public static TimeFilterEnum getEnumForVal(String val) {
        TimeFilterEnum[] all = values();
        int count = all.length;

        for (int i = 0; i < count; ++i) {
            TimeFilterEnum filter = all[i];
            if (filter.getVal().equals(val)) {
                return filter;
            }
        }

        return CURRENT_CLASS;
    }

    private TimeFilterEnum(String val, String strVal) {
        this.val = val;
        this.strVal = strVal;
    }

    public String getStrVal() {
        return strVal;
    }

    public String getVal() {
        return val;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
