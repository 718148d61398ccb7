/*
 * Holds three counters with plain getters and setters. workRewardMoney is a long while the two
 * counts are int, and nothing checks any range, so a negative value is stored as given.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class BringNewBonusInfo implements Serializable {
    private int bringCount;
    private int oldCardCount;
    private long workRewardMoney;

    public int getBringCount() {
        return bringCount;
    }

    public int getOldCardCount() {
        return oldCardCount;
    }

    public long getWorkRewardMoney() {
        return workRewardMoney;
    }

    public void setBringCount(int bringCount) {
        this.bringCount = bringCount;
    }

    public void setOldCardCount(int oldCardCount) {
        this.oldCardCount = oldCardCount;
    }

    public void setWorkRewardMoney(long workRewardMoney) {
        this.workRewardMoney = workRewardMoney;
    }
}
