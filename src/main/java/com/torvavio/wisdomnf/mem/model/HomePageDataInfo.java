/*
 * Holds the figures for one home page summary: money amounts as long, head counts as int, and one
 * rate as text. Every field is a plain property filled through setters, and nothing is summed or
 * checked. Totals such as todayTurnover are therefore not tied to their parts by this class.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class HomePageDataInfo implements Serializable{

    /**
     * barCash : 468202
     * beverageCaptureRate : 6.09%
     * ccbMoney : 606840
     * createNum : 55634
     * goodsGeneral : 37130
     * goodsNow : 13400
     * jkkMoney : 608650
     * netConsumption : 644300
     * onlineNum : 95634
     * otherIncome : 466097
     * recharge : 0
     * seatNum : 40608
     * todayTurnover : 3202901
     */

    private long barCash;
    /**
     * A String, not a number, so it can carry formatted text such as a percent sign; any
     * arithmetic on it needs parsing first.
     */
    private String beverageCaptureRate;
    private long ccbMoney;
    /**
     * createNum, onlineNum and seatNum are int while the money fields are long, so a count above
     * Integer.MAX_VALUE would not fit.
     */
    private int createNum;
    private long goodsGeneral;
    private long goodsNow;
    private long jkkMoney;
    private long netConsumption;
    private int onlineNum;
    private long otherIncome;
    /**
     * Primitive fields start at 0, so an amount missing from input reads as 0 and cannot be told
     * apart from a real zero.
     */
    private long recharge;
    private int seatNum;
    /**
     * Stored independently of the other amounts; setting a component does not update it.
     */
    private long todayTurnover;

    public long getBarCash() {
        return barCash;
    }

    public String getBeverageCaptureRate() {
        return beverageCaptureRate;
    }

    public long getCcbMoney() {
        return ccbMoney;
    }

    public int getCreateNum() {
        return createNum;
    }

    public long getGoodsGeneral() {
        return goodsGeneral;
    }

    public long getGoodsNow() {
        return goodsNow;
    }

    public long getJkkMoney() {
        return jkkMoney;
    }

    public long getNetConsumption() {
        return netConsumption;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public long getOtherIncome() {
        return otherIncome;
    }

    public long getRecharge() {
        return recharge;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public long getTodayTurnover() {
        return todayTurnover;
    }

    public void setBarCash(long barCash) {
        this.barCash = barCash;
    }

    public void setBeverageCaptureRate(String beverageCaptureRate) {
        this.beverageCaptureRate = beverageCaptureRate;
    }

    public void setCcbMoney(long ccbMoney) {
        this.ccbMoney = ccbMoney;
    }

    public void setCreateNum(int createNum) {
        this.createNum = createNum;
    }

    public void setGoodsGeneral(long goodsGeneral) {
        this.goodsGeneral = goodsGeneral;
    }

    public void setGoodsNow(long goodsNow) {
        this.goodsNow = goodsNow;
    }

    public void setJkkMoney(long jkkMoney) {
        this.jkkMoney = jkkMoney;
    }

    public void setNetConsumption(long netConsumption) {
        this.netConsumption = netConsumption;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOtherIncome(long otherIncome) {
        this.otherIncome = otherIncome;
    }

    public void setRecharge(long recharge) {
        this.recharge = recharge;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setTodayTurnover(long todayTurnover) {
        this.todayTurnover = todayTurnover;
    }
}
