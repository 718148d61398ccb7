/*
 * Holds two member counts, createNum and totalNum, as ints that read 0 until set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class MemberAnalysisInfo implements Serializable {

    /**
     * createNum : 0
     * totalNum : 0
     */

    private int createNum;
    /**
     * Nothing checks that createNum is at most totalNum; both values are stored as given.
     */
    private int totalNum;

    public int getCreateNum() {
        return createNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCreateNum(int createNum) {
        this.createNum = createNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
