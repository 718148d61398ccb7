/*
 * Holds one period's breakdown of money into goods sales, interim recharge and member recharge,
 * plus a total, bounded by start and end times kept as strings. totalMoney is not computed from
 * the three parts; it holds whatever was set, so a total that disagrees with its parts is not
 * caught here.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 充值占比详情
 */
public class BusinessAnalysisDetailInfo {
    //商品销售金额
    private double commodityCash;
    //结束时间
    private String endTime;
    //中期充值
    private double interimRecharge;
    //会员充值
    private double memRecharge;
    //开始时间
    private String startTime;
    //总计
    private double totalMoney;

    public double getCommodityCash() {
        return commodityCash;
    }

    /**
     * The time strings are kept unparsed, so their format is whatever the caller supplies, and no
     * check is made that start comes before end.
     */
    public String getEndTime() {
        return endTime;
    }

    public double getInterimRecharge() {
        return interimRecharge;
    }

    public double getMemRecharge() {
        return memRecharge;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setCommodityCash(double commodityCash) {
        this.commodityCash = commodityCash;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInterimRecharge(double interimRecharge) {
        this.interimRecharge = interimRecharge;
    }

    public void setMemRecharge(double memRecharge) {
        this.memRecharge = memRecharge;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
