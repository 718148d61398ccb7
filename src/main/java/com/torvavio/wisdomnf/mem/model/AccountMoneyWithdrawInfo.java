/*
 * Serializable record of one withdrawal application: ids for the record, bar and account, the
 * operator, the bank card number and branch, amount and fee, application time, a state code, a
 * serial number and a detail flag. The class only stores values; it does not compute a net amount
 * from money and fee or interpret state.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class AccountMoneyWithdrawInfo implements Serializable {


    /**
     * The record's own id is separate from barId and accountId; all three are kept as strings.
     */
    private String id;

    private String barId;

    private String barName;

    private String accountId;

    private String operator;

    /**
     * Storing the card number as a String keeps leading zeros and any length intact.
     */
    private String bankCardNo;
    private String bankBranch;
    /**
     * 提现金额
     */
    private long money;
    /**
     * 手续费
     */
    private long fee;

    /**
     * 申请时间
     */
    private long createTime;

    /**
     * state is an int code; this class defines no mapping from it to labels.
     */
    private int state;
    /**
     * 审核流水号
     */
    private String serialNo;

    /**
     * 是否展开详情
     */
    private boolean isOpenDetail;


    public String getAccountId() {
        return accountId;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBarId() {
        return barId;
    }

    public String getBarName() {
        return barName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public long getMoney() {
        return money;
    }

    public String getOperator() {
        return operator;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getState() {
        return state;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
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

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setState(int state) {
        this.state = state;
    }
}
