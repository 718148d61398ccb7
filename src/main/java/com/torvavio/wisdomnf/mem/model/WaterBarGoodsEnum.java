/*
 * Maps three drink categories to a pair of strings and finds a constant by either string, falling
 * back to FRUIT_JUICE when nothing matches.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 后台 字符串和显示名称 的枚举
 */
public enum WaterBarGoodsEnum {
    FRUIT_JUICE("果汁","果汁"),
    DRINKS("饮料","饮料"),
    COFFEE("咖啡","咖啡");

    /**
     * Not final and package-visible, so the setters below can change it, and that change is seen
     * by every user of the constant in the process.
     */
    String val;
    String strVal;

    WaterBarGoodsEnum(String val, String strVal) {
        this.val = val;
        this.strVal = strVal;
    }

    /**
     * Compares each constant's strVal with equals; a null or unknown argument matches nothing and
     * gets FRUIT_JUICE, so callers can't tell a real juice match from a miss.
     */
    public static WaterBarGoodsEnum getEnumForStrVal(String strVal) {
        WaterBarGoodsEnum[] values = WaterBarGoodsEnum.values();
        for (WaterBarGoodsEnum value : values) {
            if (value.getStrVal().equals(strVal)) {
                return value;
            }
        }
        return FRUIT_JUICE;
    }

    /**
     * Same scan over val: getEnumForVal("咖啡") returns COFFEE, while getEnumForVal("tea") falls
     * through to FRUIT_JUICE.
     */
    public static WaterBarGoodsEnum getEnumForVal(String val) {
        WaterBarGoodsEnum[] values = WaterBarGoodsEnum.values();
        for (WaterBarGoodsEnum value : values) {
            if (value.getVal().equals(val)) {
                return value;
            }
        }
        return FRUIT_JUICE;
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
