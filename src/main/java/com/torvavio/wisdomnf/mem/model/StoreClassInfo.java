/*
 * Holds a duty number with a start time and an optional end time, and prints itself as the duty
 * number.
 */
package com.torvavio.wisdomnf.mem.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StoreClassInfo implements Serializable {
    private String dutyNo;
    private long startTime;
    /**
     * Boxed, unlike startTime, so it can be null; unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long endTime;

    public String getDutyNo() {
        return dutyNo;
    }

    public Long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setDutyNo(String dutyNo) {
        this.dutyNo = dutyNo;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns dutyNo as is; the annotation promises a non-null result, so dutyNo should be set
     * before this is called.
     */
    @NonNull
    @Override
    public String toString() {
        return dutyNo;
    }
}
