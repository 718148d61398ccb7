/*
 * Maps integer payment-type ids and labels to constants, with UNKNOWN (id 0) as the fallback for
 * both lookups.
 */
package com.torvavio.wisdomnf.mem.model;

public enum PayType {
    UNKNOWN(0,"未知"),
    WE_CHAT_PAY(1,"微信支付"),
    ALI_PAY(2,"支付宝支付"),
    ACCOUNT_BALANCE(3,"账户余额支付");

    PayType(int value, String strValue) {
        this.value = value;
        this.strValue = strValue;
    }
    private int value;
    private String strValue;

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public int getValue() {
        return value;
    }

    /**
     * Changes the id on a shared constant, which alters later getEnumById results across the whole
     * process.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Scans values() for a matching id. For example, 3 gives ACCOUNT_BALANCE, while 0 and any
     * unlisted id such as 7 give UNKNOWN.
     */
    public static PayType getEnumById(int id){
        PayType[] values = PayType.values();
        for (PayType value : values) {
            if(id == value.getValue()){
                return value;
            }
        }
        return PayType.UNKNOWN;
    }

    /**
     * Looks up a label with equals, and null or an unlisted label returns UNKNOWN.
     */
    public static PayType getEnumByStrValue(String strValue){
        PayType[] values = PayType.values();
        for (PayType value : values) {
            if(value.getStrValue().equals(strValue)){
                return value;
            }
        }
        return PayType.UNKNOWN;
    }
}
