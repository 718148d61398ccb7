/*
 * Pairs numeric pay-type codes with Chinese labels; getEnumForId scans every constant and falls
 * back to UNKNOWN, so 4 gives ALI_PAY and 5 gives UNKNOWN. The setters change the shared constants
 * themselves, which affects every later lookup.
 */
package com.torvavio.wisdomnf.mem.model;

public enum AccountCreditLimitPayType {
    UNKNOWN(-1, "未知"),
    WX_PAY(3, "微信"),
    ALI_PAY(4, "支付宝"),
    ACCOUNT_MONEY(7, "账户余额");


    private int val;
    private String strVal;

    AccountCreditLimitPayType(int val, String strVal) {
        this.val = val;
        this.strVal = strVal;
    }

    public String getStrVal() {
        return strVal;
    }

    public int getVal() {
        return val;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public static AccountCreditLimitPayType getEnumForId(int id){
        for (AccountCreditLimitPayType typeEnum : AccountCreditLimitPayType.values()) {
            if (typeEnum.getVal() == id){
                return typeEnum;
            }
        }
        return UNKNOWN;
    }
}
