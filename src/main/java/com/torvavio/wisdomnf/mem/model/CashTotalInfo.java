/*
 * Holds an expenses amount and an income amount as longs. No balance is computed here, so a net
 * figure such as 500 - 800 = -300 is left to the caller.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 盈亏
 */
public class CashTotalInfo implements Serializable {
    /**
     * 支出
     */
    private long expenses;

    /**
     * 收入
     */
    private long income;

    public long getExpenses() {
        return expenses;
    }

    public long getIncome() {
        return income;
    }

    public void setExpenses(long expenses) {
        this.expenses = expenses;
    }

    public void setIncome(long income) {
        this.income = income;
    }
}
