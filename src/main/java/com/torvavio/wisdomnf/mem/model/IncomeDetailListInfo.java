/*
 * Holds one bill record: description, state, type and statement state, bill and refund times,
 * several codes and numbers, member card and name, and received and traded amounts. It is
 * Serializable with flat fields, and IncomeDetailPageInfo holds a list of these as its records.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class IncomeDetailListInfo implements Serializable{
    /**
     * billDesc : 【wxpay.6420346875489794【冰镇可乐甘酪果味
     * billState : 1
     * billTime : 1578972627000
     * billType : 2
     * businessCode : prn20200114093707000107
     * clientName : 4
     * innerBillNo : 938508f4c2f769aade96bd81b011234
     * memCardNo : y8011235
     * memName :
     * orderForm : 20200114093707
     * receiveMoney : 0
     * refundTime : 1578979313000
     * statementState : 0
     * tradeMoney : 3
     */

    private String billDesc;
    /**
     * billState is a long while billType and statementState are Strings, so billState compares
     * with == and the other two need equals.
     */
    private long billState;
    /**
     * billTime and refundTime start at 0 and stay there when their setters are never called, so 0
     * cannot be told apart from a real value here.
     */
    private long billTime;
    private String billType;
    /**
     * businessCode, innerBillNo and orderForm are independent identifiers held as text; the class
     * enforces no format and no uniqueness.
     */
    private String businessCode;
    /**
     * clientName is a String even when it holds digits, so compare it as text.
     */
    private String clientName;
    private String innerBillNo;
    private String memCardNo;
    private String memName;
    private String orderForm;
    /**
     * receiveMoney and tradeMoney are stored separately; nothing here derives one from the other
     * or checks that they match.
     */
    private long receiveMoney;
    private long refundTime;
    private String statementState;
    private long tradeMoney;

    public String getBillDesc() {
        return billDesc;
    }

    public long getBillState() {
        return billState;
    }

    public long getBillTime() {
        return billTime;
    }

    public String getBillType() {
        return billType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getInnerBillNo() {
        return innerBillNo;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMemName() {
        return memName;
    }

    public String getOrderForm() {
        return orderForm;
    }

    public long getReceiveMoney() {
        return receiveMoney;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public String getStatementState() {
        return statementState;
    }

    public long getTradeMoney() {
        return tradeMoney;
    }

    public void setBillDesc(String billDesc) {
        this.billDesc = billDesc;
    }

    public void setBillState(long billState) {
        this.billState = billState;
    }

    public void setBillTime(long billTime) {
        this.billTime = billTime;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setInnerBillNo(String innerBillNo) {
        this.innerBillNo = innerBillNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public void setOrderForm(String orderForm) {
        this.orderForm = orderForm;
    }

    public void setReceiveMoney(long receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public void setStatementState(String statementState) {
        this.statementState = statementState;
    }

    public void setTradeMoney(long tradeMoney) {
        this.tradeMoney = tradeMoney;
    }
}
