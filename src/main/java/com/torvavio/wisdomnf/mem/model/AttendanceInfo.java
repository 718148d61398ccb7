/*
 * Serializable result row of a staff attendance query: the ratio as a double, the total scheduled
 * length, the temporary, machine and scheduled staff counts, a time point as a string, and the
 * total attendance count. The class only holds values and does not work out the ratio from the
 * counts, so attendance may disagree with them if they are set separately.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 描述: 人员出勤查询实体类
 */
public class AttendanceInfo implements Serializable {

    /**
     * 出勤比率
     */
    private double attendance;
    /**
     * 排片总时长
     */
    private long checkTimeLength;
    /**
     * 临时人员
     */
    private long interimNumber;

    /**
     * 机器人数量
     */
    private long machineNum;

    /**
     * 排班人员数量
     */
    private long memNumber;

    /**
     * 排班时间点
     */
    private String time;

    /**
     * 出勤总人数
     */
    private long totalPeople;

    public double getAttendance() {
        return attendance;
    }

    public long getCheckTimeLength() {
        return checkTimeLength;
    }

    public long getInterimNumber() {
        return interimNumber;
    }

    public long getMachineNum() {
        return machineNum;
    }

    public long getMemNumber() {
        return memNumber;
    }

    /**
     * The time point stays a String and is never parsed, so its format is whatever was set.
     */
    public String getTime() {
        return time;
    }

    public long getTotalPeople() {
        return totalPeople;
    }

    public void setAttendance(double attendance) {
        this.attendance = attendance;
    }

    public void setCheckTimeLength(long checkTimeLength) {
        this.checkTimeLength = checkTimeLength;
    }

    public void setInterimNumber(long interimNumber) {
        this.interimNumber = interimNumber;
    }

    public void setMachineNum(long machineNum) {
        this.machineNum = machineNum;
    }

    public void setMemNumber(long memNumber) {
        this.memNumber = memNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalPeople(long totalPeople) {
        this.totalPeople = totalPeople;
    }
}
