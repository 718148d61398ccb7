/*
 * Holds three int counts and one double amount for a shift as plain mutable fields, with no checks
 * and nothing derived between them.
 */
package com.torvavio.wisdomnf.mem.model;

public class StoreOperationInfo {
    private int createNum; //本班开台数
    private int onlineNum; //本班开台人数
    private int seatNum; //开台用的座位数量
    /**
     * As a double it can carry binary rounding error; for example, 0.1 + 0.2 does not equal 0.3
     * exactly.
     */
    private double turnover; //本班营业额

    public int getCreateNum() {
        return createNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setCreateNum(int createNum) {
        this.createNum = createNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }
}
