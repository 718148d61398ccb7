/*
 * Carries one period's income figures as a flat Serializable record: int counters, double amounts,
 * String start and end times and a long total, each with a plain getter and setter and no
 * computation. Every field is a primitive or a String, so default Java serialization writes the
 * whole object.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class DailyIncomeInfo implements Serializable {

    /**
     * Counters default to 0, so an unset counter reads as zero and cannot be told apart from a
     * real zero.
     */
    private int checkNum;
    /**
     * consumptionRate is stored, not derived, so changing sumTime, theoryTime or any amount does
     * not update it.
     */
    private double consumptionRate;
    private int createNumber;
    private String endTime;
    private int interCheckNum;
    private double interim;
    private double interimRecharge;
    private int machineNum;
    private double memCharge;
    private int memCheckNum;
    private double memRecharge;
    private double sale;
    /**
     * startTime and endTime are unparsed text, with no check that one comes before the other.
     */
    private String startTime;
    /**
     * sumTime and theoryTime are ints here, while OnlineStatisticalBean keeps its sumTime as a
     * String, so values moving between the two need parsing.
     */
    private int sumTime;
    private int theoryTime;
    /**
     * total is a long while the money fields are doubles. Any fractional value must be rounded or
     * truncated by whoever calls setTotal; this class does no conversion.
     */
    private long total;

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public double getConsumptionRate() {
        return consumptionRate;
    }

    public void setConsumptionRate(double consumptionRate) {
        this.consumptionRate = consumptionRate;
    }

    public int getCreateNumber() {
        return createNumber;
    }

    public void setCreateNumber(int createNumber) {
        this.createNumber = createNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getInterCheckNum() {
        return interCheckNum;
    }

    public void setInterCheckNum(int interCheckNum) {
        this.interCheckNum = interCheckNum;
    }

    public double getInterim() {
        return interim;
    }

    public void setInterim(double interim) {
        this.interim = interim;
    }

    public double getInterimRecharge() {
        return interimRecharge;
    }

    public void setInterimRecharge(double interimRecharge) {
        this.interimRecharge = interimRecharge;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(int machineNum) {
        this.machineNum = machineNum;
    }

    public double getMemCharge() {
        return memCharge;
    }

    public void setMemCharge(double memCharge) {
        this.memCharge = memCharge;
    }

    public int getMemCheckNum() {
        return memCheckNum;
    }

    public void setMemCheckNum(int memCheckNum) {
        this.memCheckNum = memCheckNum;
    }

    public double getMemRecharge() {
        return memRecharge;
    }

    public void setMemRecharge(double memRecharge) {
        this.memRecharge = memRecharge;
    }

    public double getSale() {
        return sale;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getSumTime() {
        return sumTime;
    }

    public void setSumTime(int sumTime) {
        this.sumTime = sumTime;
    }

    public int getTheoryTime() {
        return theoryTime;
    }

    public void setTheoryTime(int theoryTime) {
        this.theoryTime = theoryTime;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
