/*
 * Holds one entry of the list carried by BringNewBonusRankingInfo: string ids and names, a count,
 * a time and a money amount. Each field has a plain getter and setter with no checks.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class BringNewBonusRankingListInfo implements Serializable {
    private String bringBar;
    private String bringBarName;
    private int bringCount;
    /**
     * Held as a long with no unit fixed by this class; it defaults to 0 when never set.
     */
    private long rechargeTime;
    private String workName;
    /**
     * Kept as a String rather than a number, so leading zeros or non-digit characters survive
     * exactly as given.
     */
    private String workNum;
    private long workRewardMoney;

    public String getBringBar() {
        return bringBar;
    }

    public String getBringBarName() {
        return bringBarName;
    }

    public int getBringCount() {
        return bringCount;
    }

    public long getRechargeTime() {
        return rechargeTime;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkNum() {
        return workNum;
    }

    public long getWorkRewardMoney() {
        return workRewardMoney;
    }

    public void setBringBar(String bringBar) {
        this.bringBar = bringBar;
    }

    public void setBringBarName(String bringBarName) {
        this.bringBarName = bringBarName;
    }

    public void setBringCount(int bringCount) {
        this.bringCount = bringCount;
    }

    public void setRechargeTime(long rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    public void setWorkRewardMoney(long workRewardMoney) {
        this.workRewardMoney = workRewardMoney;
    }
}
