/*
 * Serializable bean for one legacy member record: its own numeric id, an activity id, an old card
 * id, a work number and a creation time.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * Description:超维度老会员信息
 */

public class OldMemberInfo implements Serializable {

    /**
     * activityId and id are plain ints that default to 0 until set, so 0 cannot be told apart from
     * an unset value.
     */
    private int activityId;
    private long createTime;
    private int id;
    private String oldCardId;
    private String workNum;

    public int getActivityId() {
        return activityId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getOldCardId() {
        return oldCardId;
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOldCardId(String oldCardId) {
        this.oldCardId = oldCardId;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }
}
