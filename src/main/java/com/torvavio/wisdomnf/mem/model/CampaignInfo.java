/*
 * Holds one activity record for a bar: an id, name, icon, type, detail text, memo, and a start and
 * end time. The times are longs and the type is an int code, all stored as given, with no check
 * that start precedes end or that the type is a known value.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 吧台活动详细实体
 */
public class CampaignInfo implements Serializable {

    /**
     * 活动详情内容
     */
    private String activityDetail;

    /**
     * 活动图标
     */
    private String activityIcon;

    /**
     * 活动名称
     */
    private String activityName;

    /**
     * 活动种类
     */
    private int activityType;

    /**
     * 活动结束时间
     */
    private long endTime;
    /**
     * 活动id
     */
    private String id;

    /**
     * 活动备注
     */
    private String memo;
    /**
     * 活动开始时间
     */
    private long startTime;

    public String getActivityDetail() {
        return activityDetail;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public String getActivityName() {
        return activityName;
    }

    /**
     * Returns the raw int; this class maps no values to names, so callers decide what each type
     * number means.
     */
    public int getActivityType() {
        return activityType;
    }

    /**
     * Returns the raw long, which is 0 when never set; the class never compares it with startTime
     * or with the current time.
     */
    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setActivityDetail(String activityDetail) {
        this.activityDetail = activityDetail;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
