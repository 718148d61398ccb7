/*
 * Serializable snapshot of an account's money figures: deposit limit, expenditure, last settlement
 * time, profit, withdrawable money, used money, and the lower and upper withdrawal bounds. All of
 * them are longs stored as set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 描述:银行账户信息实体类
 */

public class BankAccountInfo implements Serializable {

    /**可提现上线**/
    private  long depositLimit;

    /**
     * expenditure, profit and usedMoney sit beside surplusMoney, but no arithmetic links them
     * here; each is read as received.
     */
    private  long expenditure;


    private  long lastSettlementTime;

    private  long profit;

    /**可提现金额**/
    private  long surplusMoney;

    private  long usedMoney;

    /**提现金额下限**/
    private  long withdrawDownLimit;

    /**提现金额上限**/
    private  long withdrawUpLimit;


    public long getDepositLimit() {
        return depositLimit;
    }

    public long getExpenditure() {
        return expenditure;
    }

    public long getLastSettlementTime() {
        return lastSettlementTime;
    }

    public long getProfit() {
        return profit;
    }

    public long getSurplusMoney() {
        return surplusMoney;
    }

    public long getUsedMoney() {
        return usedMoney;
    }

    /**
     * Nothing here checks that withdrawDownLimit is at most withdrawUpLimit or that an amount lies
     * between them; the code that reads these getters must make any such range check.
     */
    public long getWithdrawDownLimit() {
        return withdrawDownLimit;
    }

    public long getWithdrawUpLimit() {
        return withdrawUpLimit;
    }

    public void setDepositLimit(long depositLimit) {
        this.depositLimit = depositLimit;
    }

    public void setExpenditure(long expenditure) {
        this.expenditure = expenditure;
    }

    public void setLastSettlementTime(long lastSettlementTime) {
        this.lastSettlementTime = lastSettlementTime;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }

    public void setSurplusMoney(long surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public void setUsedMoney(long usedMoney) {
        this.usedMoney = usedMoney;
    }

    public void setWithdrawDownLimit(long withdrawDownLimit) {
        this.withdrawDownLimit = withdrawDownLimit;
    }

    public void setWithdrawUpLimit(long withdrawUpLimit) {
        this.withdrawUpLimit = withdrawUpLimit;
    }
}
