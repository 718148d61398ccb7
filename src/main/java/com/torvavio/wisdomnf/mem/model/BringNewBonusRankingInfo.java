/*
 * Pairs a set of summary numbers (a count, a reward amount, an index and a day countdown) with a
 * list of BringNewBonusRankingListInfo entries, each of which holds one row's figures. The class
 * computes nothing; every value is stored and returned as set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class BringNewBonusRankingInfo implements Serializable {
    private int bringCount;
    private int countdownDays;
    /**
     * A plain int that defaults to 0 until set; nothing here ties it to a position in list.
     */
    private int index;
    /**
     * setList keeps the caller's reference without copying it, so later changes to that list show
     * through getList; it stays null until set.
     */
    private List<BringNewBonusRankingListInfo> list;
    private long workRewardMoney;

    public int getBringCount() {
        return bringCount;
    }

    public int getCountdownDays() {
        return countdownDays;
    }

    public int getIndex() {
        return index;
    }

    public List<BringNewBonusRankingListInfo> getList() {
        return list;
    }

    public long getWorkRewardMoney() {
        return workRewardMoney;
    }

    public void setBringCount(int bringCount) {
        this.bringCount = bringCount;
    }

    public void setCountdownDays(int countdownDays) {
        this.countdownDays = countdownDays;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<BringNewBonusRankingListInfo> list) {
        this.list = list;
    }

    public void setWorkRewardMoney(long workRewardMoney) {
        this.workRewardMoney = workRewardMoney;
    }
}
