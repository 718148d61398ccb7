/*
 * Serializable bean for one order shown in detail. It holds identity and numbering, the venue,
 * client, member, operator and machine, money figures and times as longs, state and payment codes
 * as strings, and two child lists of goods lines and deduction lines. The state and pay-type
 * strings can be turned into enums with OrderDetailState.getEnumForValue and
 * OrderDetailPayType.getEnumForVal, which return UNKNOWN for any code they don't list. The class
 * computes nothing: every figure is set from outside and read back unchanged.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description:支付状态 OrderDetailState
 * 支付类型 OrderDetailPayType
 */

public class OrderDetailInfo implements Serializable {

    /**
     * The venue, client, member, operator and machine fields are plain strings, and each stays
     * null until its setter is called.
     */
    private String barName;
    private String billDesc;
    /**
     * billMoney, receiveMoney, refundMoney, statementMoney and tradeMoney are separate longs. The
     * class keeps no rule linking them, such as receive minus refund, so each must be set on its
     * own.
     */
    private long billMoney;
    /**
     * Resolved with OrderDetailState.getEnumForValue. For example, "WAIT_RETURN" gives
     * WAIT_RETURN, and an unlisted code or null gives UNKNOWN.
     */
    private String billState;
    /**
     * billTime and tradeTime are longs, and this class fixes no unit or epoch for them.
     */
    private long billTime;
    private String businessModel;
    private String businessType;
    private String clientName;
    private String id;
    private String innerBillNo;
    private String machineNo;
    private String memCardNo;
    private String memName;
    private String operator;
    private String orderFrom;
    /**
     * Resolved with OrderDetailPayType.getEnumForVal. For example, "CASH_PAY" gives CASH_PAY, and
     * anything unlisted gives UNKNOWN.
     */
    private String payType;
    private long receiveMoney;
    private long refundMoney;
    private long statementMoney;
    /**
     * A free string, and no enum in this package is applied to it here.
     */
    private String statementsState;
    private long tradeMoney;
    private long tradeTime;
    /**
     * The child lists are held by reference: the getters hand back the same list, not a copy. They
     * stay null until set, so callers must guard before iterating.
     */
    private List<OrderDetailDiscountInfo> deductionList;
    private List<OrderDetailGoodsInfo> subBillList;

    public String getBarName() {
        return barName;
    }

    public String getBillDesc() {
        return billDesc;
    }

    public long getBillMoney() {
        return billMoney;
    }

    public String getBillState() {
        return billState;
    }

    public long getBillTime() {
        return billTime;
    }

    public String getBusinessModel() {
        return businessModel;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getClientName() {
        return clientName;
    }

    public List<OrderDetailDiscountInfo> getDeductionList() {
        return deductionList;
    }

    public String getId() {
        return id;
    }

    public String getInnerBillNo() {
        return innerBillNo;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMemName() {
        return memName;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getPayType() {
        return payType;
    }

    public long getReceiveMoney() {
        return receiveMoney;
    }

    public long getRefundMoney() {
        return refundMoney;
    }

    public long getStatementMoney() {
        return statementMoney;
    }

    public String getStatementsState() {
        return statementsState;
    }

    public List<OrderDetailGoodsInfo> getSubBillList() {
        return subBillList;
    }

    public long getTradeMoney() {
        return tradeMoney;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public void setBillDesc(String billDesc) {
        this.billDesc = billDesc;
    }

    public void setBillMoney(long billMoney) {
        this.billMoney = billMoney;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public void setBillTime(long billTime) {
        this.billTime = billTime;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDeductionList(List<OrderDetailDiscountInfo> deductionList) {
        this.deductionList = deductionList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerBillNo(String innerBillNo) {
        this.innerBillNo = innerBillNo;
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceiveMoney(long receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setRefundMoney(long refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setStatementMoney(long statementMoney) {
        this.statementMoney = statementMoney;
    }

    public void setStatementsState(String statementsState) {
        this.statementsState = statementsState;
    }

    public void setSubBillList(List<OrderDetailGoodsInfo> subBillList) {
        this.subBillList = subBillList;
    }

    public void setTradeMoney(long tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }
}
