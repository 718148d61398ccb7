/*
 * Maps int codes to kinds of credit-limit operation, each with a display string. getEnumForId
 * turns a stored code back into a constant.
 */
package com.torvavio.wisdomnf.mem.model;

public enum CreditLimitOperationType {

    UNKNOWN(0, "未知"),
    /**
     * Its text holds a %s placeholder, so String.format must be applied before it reads as
     * finished text; none of the other texts has one.
     */
    RECHARGE(1, "缴纳（%s）"),
    WITHDRAW(2, "提取"),
    ROAM_FEE_COST(3, "漫游扣除"),
    MANAGER_FEE_COST(4, "管理费扣除"),
    REFUND(5, "退款"),;

    private int val;
    private String strVal;

    CreditLimitOperationType(int val, String strVal) {
        this.val = val;
        this.strVal = strVal;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose val equals id; an
     * unmatched id such as 9 falls back to UNKNOWN rather than null.
     */
    public static CreditLimitOperationType getEnumForId(int id) {
        for (CreditLimitOperationType status : values()) {
            if (status.getVal() == id) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public String getStrVal() {
        return strVal;
    }

    public int getVal() {
        return val;
    }

    /**
     * Enum constants are shared single instances, so changing strVal or val here changes it for
     * every user of that constant, and a changed val also changes what getEnumForId matches.
     */
    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
