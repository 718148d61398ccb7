/*
 * Maps integer income/expense category ids and labels to constants. UNKNOWN, with id 0 and label
 * "全部", also serves as the fallback for unmatched input.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Description:收支类别
 */

public enum RevenueAndExpenditureType {
    UNKNOWN(0,"全部"),
    REVENUE(1,"收入"),
    Expenditure(2,"支出");

    RevenueAndExpenditureType(int val, String strVal) {
        this.val = val;
        this.strVal = strVal;
    }

    private int val;
    private String strVal;

    /**
     * Scans values(): 1 gives REVENUE, 2 gives Expenditure, and 0 or any other id gives UNKNOWN.
     */
    public static RevenueAndExpenditureType getEnumForId(int id){
        RevenueAndExpenditureType[] values = values();
        for (RevenueAndExpenditureType type : values) {
            if(id == type.getVal()){
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Looks up a label with equals, and null or an unlisted label returns UNKNOWN.
     */
    public static RevenueAndExpenditureType getEnumForStrVal(String strVal){
        RevenueAndExpenditureType[] values = values();
        for (RevenueAndExpenditureType value : values) {
            if(value.getStrVal().equals(strVal)){
                return value;
            }
        }

        return UNKNOWN;
    }

    public int getVal() {
        return val;
    }

    public String getStrVal() {
        return strVal;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }
}
