/*
 * Maps the string payment codes "1" to "5", and their labels, to constants. Unlike the other
 * lookups in this package, it has no unknown constant and falls back to ALI_PAY.
 */
package com.torvavio.wisdomnf.mem.model;

public enum PayTypeEnum {
    ALI_PAY("4","支付宝"),
    WX_PAY("3","微信"),
    CASH_PAY("2","现金"),
    CARD_PAY("1","卡销"),
    TEAM_PAY("5","团购核销");

    PayTypeEnum(String val, String strValue) {
        this.val = val;
        this.strValue = strValue;
    }
    private String val;
    private String strValue;

    /**
     * For example, "3" gives WX_PAY, while "9", an empty string or null all give ALI_PAY. So an
     * unmatched code cannot be told apart from a real "4".
     */
    public static PayTypeEnum getEnumForVal(String val){
        PayTypeEnum[] values = values();
        for (PayTypeEnum pte : values) {
            if(pte.val.equals(val)){
                return pte;
            }
        }

        return ALI_PAY;
    }

    public static PayTypeEnum getEnumForStrVal(String strVal){
        PayTypeEnum[] values = values();
        for (PayTypeEnum pte : values) {
            if(pte.strValue.equals(strVal)){
                return pte;
            }
        }

        return ALI_PAY;
    }


    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
