/*
 * Serializable record of one credit-limit money operation: serial number, operation type, creation
 * time, operator, pay type, amount, bar id and name, plus a view flag. The class only stores
 * values and does no checking or conversion.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class AccountMoneyCreditLimitInfo implements Serializable {

    private String serialNo;
    private int operationType;
    private long createTime;
    private String operator;
    /**
     * A raw int code; AccountCreditLimitPayType.getEnumForId turns it into a label, and any
     * unmatched code gives UNKNOWN.
     */
    private int payType;
    private long money;
    private String barId;
    private String barName;

    /**
     * No constructor sets it, so it starts false; because the getter is isOpenDetail and the
     * setter is setOpenDetail, bean-style tools see it as the property openDetail.
     */
    private boolean isOpenDetail;



    public String getBarId() {
        return barId;
    }

    public String getBarName() {
        return barName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getMoney() {
        return money;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getOperator() {
        return operator;
    }

    public int getPayType() {
        return payType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setBarId(String barId) {
        this.barId = barId;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
