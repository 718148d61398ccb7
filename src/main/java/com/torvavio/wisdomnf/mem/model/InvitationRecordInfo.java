/*
 * Holds one invitation record: an old card id, a recharge time and a reward amount.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class InvitationRecordInfo implements Serializable {


    /**
     * oldCardId : sx111110user1
     * rechargeTime : 1580289014000
     * workRewardMoney : 1100
     */

    private String oldCardId;
    /**
     * rechargeTime and workRewardMoney are longs that read 0 when never set, which cannot be told
     * apart from a real zero.
     */
    private long rechargeTime;
    private long workRewardMoney;

    public String getOldCardId() {
        return oldCardId;
    }

    public long getRechargeTime() {
        return rechargeTime;
    }

    public long getWorkRewardMoney() {
        return workRewardMoney;
    }

    public void setOldCardId(String oldCardId) {
        this.oldCardId = oldCardId;
    }

    public void setRechargeTime(long rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setWorkRewardMoney(long workRewardMoney) {
        this.workRewardMoney = workRewardMoney;
    }
}
