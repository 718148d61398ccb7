/*
 * Gathers one period's business summary, bounded by start and end time strings, as a set of int
 * counts and double amounts, times and a rate. No value is derived inside the class:
 * consumptionRate and total are stored as given, not computed from the other fields, so any
 * relation between the fields is up to whoever fills the object. Each field has a plain getter and
 * setter with no range check.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 商务数据
 */

public class BusinessInfo {


    private int checkNum;
    /**
     * A double with no scale fixed here; this class does not decide whether a half is written as
     * 0.5 or as 50.
     */
    private double consumptionRate;
    private int createNumber;
    private String endTime;
    /**
     * interim is an int count while interimRecharge is a double amount; the two are set separately
     * and nothing keeps them in step.
     */
    private int interim;
    private double interimRecharge;
    private int machineNum;
    private double memCharge;
    private double memRecharge;
    private double sale;
    private String startTime;
    /**
     * sumTime and theoryTime both default to 0.0, and nothing here checks that either is
     * non-negative or that one is within the other.
     */
    private double sumTime;
    private double theoryTime;
    /**
     * Stored as set; it is not recomputed when sale, memRecharge or interimRecharge change.
     */
    private double total;

    public int getCheckNum() {
        return checkNum;
    }

    public double getConsumptionRate() {
        return consumptionRate;
    }

    public int getCreateNumber() {
        return createNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getInterim() {
        return interim;
    }

    public double getInterimRecharge() {
        return interimRecharge;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public double getMemCharge() {
        return memCharge;
    }

    public double getMemRecharge() {
        return memRecharge;
    }

    public double getSale() {
        return sale;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getSumTime() {
        return sumTime;
    }

    public double getTheoryTime() {
        return theoryTime;
    }

    public double getTotal() {
        return total;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public void setConsumptionRate(double consumptionRate) {
        this.consumptionRate = consumptionRate;
    }

    public void setCreateNumber(int createNumber) {
        this.createNumber = createNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInterim(int interim) {
        this.interim = interim;
    }

    public void setInterimRecharge(double interimRecharge) {
        this.interimRecharge = interimRecharge;
    }

    public void setMachineNum(int machineNum) {
        this.machineNum = machineNum;
    }

    public void setMemCharge(double memCharge) {
        this.memCharge = memCharge;
    }

    public void setMemRecharge(double memRecharge) {
        this.memRecharge = memRecharge;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSumTime(double sumTime) {
        this.sumTime = sumTime;
    }

    public void setTheoryTime(double theoryTime) {
        this.theoryTime = theoryTime;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
