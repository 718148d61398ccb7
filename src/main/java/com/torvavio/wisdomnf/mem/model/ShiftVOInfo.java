/*
 * Holds one int count and three double totals as plain mutable fields; unlike its serializable
 * neighbours, it does not implement Serializable.
 */
package com.torvavio.wisdomnf.mem.model;

public class ShiftVOInfo {
    public int getCreateNumber() {
        return createNumber;
    }

    public double getSumMoney() {
        return sumMoney;
    }

    public double getSumTime() {
        return sumTime;
    }

    public double getTheoryTime() {
        return theoryTime;
    }

    /**
     * Declared below the getters; all four start at zero, and no method derives one from another.
     */
    private int createNumber;
    private double sumMoney;
    private double sumTime;
    private double theoryTime;

    public void setCreateNumber(int createNumber) {
        this.createNumber = createNumber;
    }

    public void setSumMoney(double sumMoney) {
        this.sumMoney = sumMoney;
    }

    public void setSumTime(double sumTime) {
        this.sumTime = sumTime;
    }

    public void setTheoryTime(double theoryTime) {
        this.theoryTime = theoryTime;
    }
}
