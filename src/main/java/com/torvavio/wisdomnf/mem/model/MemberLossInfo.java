/*
 * Holds one churn figure for a period: how many members were created and how many were lost, with
 * the period's start and end kept as strings rather than parsed times.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Description:会员流失率信息
 */

public class MemberLossInfo {

    private int createNum;
    /**
     * Kept as given text, and nothing here checks that it falls after startTime.
     */
    private String endTime;
    private int lossNum;
    private String startTime;

    public int getCreateNum() {
        return createNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLossNum() {
        return lossNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCreateNum(int createNum) {
        this.createNum = createNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLossNum(int lossNum) {
        this.lossNum = lossNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}//end class
