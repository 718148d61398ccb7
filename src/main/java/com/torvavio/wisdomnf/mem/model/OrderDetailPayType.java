/*
 * Maps order payment-method codes to display labels in both directions, with UNKNOWN returned for
 * any code or label not listed.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Description:订单支付方式
 */

public enum OrderDetailPayType {
    UNKNOWN("UNKNOW","未知"),
    CARD_PAY("CARD_PAY","卡销"),
    CASH_PAY("CASH_PAY","现金"),
    WECHAT_PAY("WECHAT_PAY","微信"),
    ALI_PAY("ALI_PAY","支付宝"),
    WRITE_OFF("WRITE_OFF","团购核销")
    ;

    OrderDetailPayType(String val, String strValue) {
        this.val = val;
        this.strValue = strValue;
    }

    private String val;
    private String strValue;

    /**
     * Scans values() in order, comparing labels with equals. Null or an unlisted label finds no
     * match and returns UNKNOWN.
     */
    public static OrderDetailPayType getEnumForStrValue(String strValue){
        OrderDetailPayType[] values = OrderDetailPayType.values();
        for (OrderDetailPayType value : values) {
            if(value.getStrValue().equals(strValue)){
                return value;
            }
        }

        return UNKNOWN;
    }

    /**
     * Runs the same scan on the code. For example, "WECHAT_PAY" gives WECHAT_PAY, while "UNKNOWN"
     * matches nothing because that constant's code is "UNKNOW", and it still returns UNKNOWN
     * through the fallback.
     */
    public static OrderDetailPayType getEnumForVal(String val){
        OrderDetailPayType[] values = OrderDetailPayType.values();
        for (OrderDetailPayType value : values) {
            if(value.getVal().equals(val)){
                return value;
            }
        }

        return UNKNOWN;
    }

    public String getStrValue() {
        return strValue;
    }

    public String getVal() {
        return val;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
