/*
 * Holds a set of filter choices: a time type with start and end times, a select value, a list of
 * revenue type codes and a money range. The money bounds are Strings, so they stay unparsed until
 * a reader converts them, and nothing checks that moneyStart is not above moneyEnd.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.ArrayList;

/**
 * 筛选条件实体
 */

public class ChoiceInfo {
    //    timeType:类型选择
    //    startTime:开始时间
    //    endTime:结束时间

    //    revenueType:收益类型的list
    //    moneyStart:最小金额
    //    moneyEnd:最大金额
    private int timeType;
    private String startTime;
    private String endTime;
    /**
     * A plain int that defaults to 0 and is set independently of timeType.
     */
    private int select;

    /**
     * The setter keeps the caller's ArrayList reference without copying it, so later edits to that
     * list show through getRevenueType; it stays null until set.
     */
    private ArrayList<Integer> revenueType;

    private String moneyStart;
    private String moneyEnd;

    public String getEndTime() {
        return endTime;
    }

    public String getMoneyEnd() {
        return moneyEnd;
    }

    public String getMoneyStart() {
        return moneyStart;
    }

    public ArrayList<Integer> getRevenueType() {
        return revenueType;
    }

    public int getSelect() {
        return select;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMoneyEnd(String moneyEnd) {
        this.moneyEnd = moneyEnd;
    }

    public void setMoneyStart(String moneyStart) {
        this.moneyStart = moneyStart;
    }

    public void setRevenueType(ArrayList<Integer> revenueType) {
        this.revenueType = revenueType;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
