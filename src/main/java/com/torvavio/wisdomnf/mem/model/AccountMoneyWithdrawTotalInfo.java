/*
 * Serializable pair of totals, the fee and the withdrawn money, both longs stored as set, with no
 * relation enforced between them.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class AccountMoneyWithdrawTotalInfo implements Serializable {


    /**
     * 手续费
     */
    private long fee;

    /**
     * 提现金额
     */
    private long money;


    public long getFee() {
        return fee;
    }

    public long getMoney() {
        return money;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
