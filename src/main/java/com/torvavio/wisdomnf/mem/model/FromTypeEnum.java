/*
 * Maps each source constant to an int code and a label, and turns a code back into a constant,
 * falling back to CASHIER.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 数据来源
 *
 */

public enum  FromTypeEnum {

    /**
     * 来自收银台
     */
    CASHIER(1,"收银台"),
    /**
     * 来自客户端
     */
    JACK_LEAGUE_APP(2,"客户端"),
    /**
     * 来自微信小程序
     */
    WECHAT_MINI_APP(5,"小程序");

    private int val;
    private String strValue;

    FromTypeEnum(int val, String strValue) {
        this.val = val;
        this.strValue = strValue;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose val equals id. For
     * example, getEnumForId(5) gives WECHAT_MINI_APP, while an unmatched id such as 3 falls back
     * to CASHIER instead of returning null.
     */
    public static FromTypeEnum getEnumForId(int id) {
        for(FromTypeEnum fte : values()){
            if (fte.getVal() == id){
                return fte;
            }
        }
        return CASHIER;
    }

    public String getStrValue() {
        return strValue;
    }

    public int getVal() {
        return val;
    }

    /**
     * Each constant is one shared instance, so these setters change the code or label for every
     * user of the enum, and after setVal the lookup matches the new value.
     */
    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
