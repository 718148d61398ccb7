/*
 * Serializable holder of one statement's figures: the statement date and amount, roam turnover
 * with its in and out parts, refund money, several turnover categories and a creation time. Every
 * figure is a long and is kept exactly as set. The class adds nothing up, so statementMoney is not
 * derived from the other fields here. isOpenDetail is a boolean kept alongside these figures.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class AccountMoneyDetailInfo implements Serializable {


    /**
     * statementDate is a long, like createTime; this class applies no time zone or unit, so any
     * formatting is left to the code that reads the value.
     */
    private long statementDate;
    private long statementMoney;
    private long roamTurnover;
    /**
     * roamIn and roamOut are stored separately from roamTurnover, and nothing here checks that
     * they agree.
     */
    private long roamIn;
    private long roamOut;
    private long refundMoney;
    private long olRechargeTurnover;
    private long jkkTurnover;
    private long goodsTurnover;
    private long disPackageTurnover;
    private long createTime;
    private long csRechargeTurnover;


    /**
     * Starts false; the isOpenDetail and setOpenDetail pair exposes it to bean-style mappers as
     * openDetail, not isOpenDetail.
     */
    private boolean isOpenDetail;

    public long getCreateTime() {
        return createTime;
    }

    public long getCsRechargeTurnover() {
        return csRechargeTurnover;
    }

    public long getDisPackageTurnover() {
        return disPackageTurnover;
    }

    public long getGoodsTurnover() {
        return goodsTurnover;
    }

    public long getJkkTurnover() {
        return jkkTurnover;
    }

    public long getOlRechargeTurnover() {
        return olRechargeTurnover;
    }

    public long getRefundMoney() {
        return refundMoney;
    }

    public long getRoamIn() {
        return roamIn;
    }

    public long getRoamOut() {
        return roamOut;
    }

    public long getRoamTurnover() {
        return roamTurnover;
    }

    public long getStatementDate() {
        return statementDate;
    }

    public long getStatementMoney() {
        return statementMoney;
    }


    public boolean isOpenDetail() {
        return isOpenDetail;
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCsRechargeTurnover(long csRechargeTurnover) {
        this.csRechargeTurnover = csRechargeTurnover;
    }

    public void setDisPackageTurnover(long disPackageTurnover) {
        this.disPackageTurnover = disPackageTurnover;
    }

    public void setGoodsTurnover(long goodsTurnover) {
        this.goodsTurnover = goodsTurnover;
    }

    public void setJkkTurnover(long jkkTurnover) {
        this.jkkTurnover = jkkTurnover;
    }

    public void setOlRechargeTurnover(long olRechargeTurnover) {
        this.olRechargeTurnover = olRechargeTurnover;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setRefundMoney(long refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRoamIn(long roamIn) {
        this.roamIn = roamIn;
    }

    public void setRoamOut(long roamOut) {
        this.roamOut = roamOut;
    }

    public void setRoamTurnover(long roamTurnover) {
        this.roamTurnover = roamTurnover;
    }

    public void setStatementDate(long statementDate) {
        this.statementDate = statementDate;
    }

    public void setStatementMoney(long statementMoney) {
        this.statementMoney = statementMoney;
    }
}
