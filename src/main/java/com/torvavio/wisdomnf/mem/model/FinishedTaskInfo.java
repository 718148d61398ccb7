/*
 * A plain record of one task entry: int ids and codes, a long createtime, and Strings for address,
 * emyName, emyJnum, fpics, fremarks, taskContent and taskItemName. Unlike its Serializable
 * neighbours in this package, it does not implement Serializable, and no method derives one field
 * from another.
 */
package com.torvavio.wisdomnf.mem.model;

public class FinishedTaskInfo {

    private String address;
    /**
     * A long, so values beyond the int range fit. It is stored and returned without any
     * conversion.
     */
    private long createtime;
    private String emyJnum;
    private String emyName;
    private String fpics;
    private String fremarks;
    private int id;
    /**
     * isdistribution and status are ints with no range check, so any value, including a negative
     * one, is accepted and returned unchanged.
     */
    private int isdistribution;
    private int status;
    private String taskContent;
    /**
     * taskContentId and taskItemId are kept apart from taskContent and taskItemName, so setting an
     * id does not change the matching text, or the reverse.
     */
    private int taskContentId;
    private int taskItemId;
    private String taskItemName;
    private int taskReportNetId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getEmyJnum() {
        return emyJnum;
    }

    public void setEmyJnum(String emyJnum) {
        this.emyJnum = emyJnum;
    }

    public String getEmyName() {
        return emyName;
    }

    public void setEmyName(String emyName) {
        this.emyName = emyName;
    }

    public String getFpics() {
        return fpics;
    }

    public void setFpics(String fpics) {
        this.fpics = fpics;
    }

    public String getFremarks() {
        return fremarks;
    }

    public void setFremarks(String fremarks) {
        this.fremarks = fremarks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsdistribution() {
        return isdistribution;
    }

    public void setIsdistribution(int isdistribution) {
        this.isdistribution = isdistribution;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public int getTaskContentId() {
        return taskContentId;
    }

    public void setTaskContentId(int taskContentId) {
        this.taskContentId = taskContentId;
    }

    public int getTaskItemId() {
        return taskItemId;
    }

    public void setTaskItemId(int taskItemId) {
        this.taskItemId = taskItemId;
    }

    public String getTaskItemName() {
        return taskItemName;
    }

    public void setTaskItemName(String taskItemName) {
        this.taskItemName = taskItemName;
    }

    public int getTaskReportNetId() {
        return taskReportNetId;
    }

    public void setTaskReportNetId(int taskReportNetId) {
        this.taskReportNetId = taskReportNetId;
    }
}
