/*
 * Maps order payment and refund state codes to display labels in both directions, and any
 * unmatched input resolves to UNKNOWN.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Description:订单支付状态
 */

public enum OrderDetailState {
    SUCCESS_PAY("SUCCESS_PAY","支付成功"),
    ERROR_PAY("ERROR_PAY","支付失败"),
    WAIT_RETURN("WAIT_RETURN","退款中"),
    SUCCESS_RETURN("SUCCESS_RETURN","已退款"),
    FAIL_RETURN("FAIL_RETURN","退款失败"),
    CLOSED("CLOSED","订单关闭"),
    UNKNOWN("UNKNOW","未知状态")
    ;

    OrderDetailState(String val, String strValue) {
        this.val = val;
        this.strValue = strValue;
    }

    private String val;
    private String strValue;

    /**
     * Reads the fields directly while scanning values(). For example, "CLOSED" gives CLOSED, while
     * null or an unlisted code gives UNKNOWN because equals on a non-null field returns false.
     */
    public static OrderDetailState getEnumForValue(String val){
        OrderDetailState[] values = OrderDetailState.values();
        for (OrderDetailState value : values) {
            if(value.val.equals(val)){
                return value;
            }
        }

        return UNKNOWN;
    }

    public static OrderDetailState getEnumForStrValue(String strValue){
        OrderDetailState[] values = OrderDetailState.values();
        for (OrderDetailState value : values) {
            if(value.strValue.equals(strValue)){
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

    /**
     * Enum constants are shared singletons, so changing a label or code here changes it for every
     * later lookup in the same process.
     */
    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
