/*
 * Carries one task record on top of BaseModel: boxed Integer codes and String texts, each with a
 * getter and setter, plus a clone method that returns a copy through super.clone. Every field has
 * a reference type, so an unset value reads as null rather than 0, and callers that unbox into int
 * must check first.
 */
package com.torvavio.wisdomnf.mem.model;

public class Task extends BaseModel implements Cloneable {


    /**
     * These first fields have no access modifier, so other classes in this package can read and
     * write them directly without going through the setters; the fields from startDateStr on are
     * private.
     */
    Integer approverId;
    String approverName;
    /**
     * executors and executorName are set separately, and nothing keeps them in agreement.
     */
    String executors;
    String executorName;
    String name;
    Integer optionId;
    Integer score;
    Integer status;
    Integer storeNo;
    String taskOptions;
    /**
     * type and taskType are two distinct fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    Integer type;
    /**
     * Dates are held as text; this class does not parse or check their format, and nothing
     * requires the start to come before the end.
     */
    private String startDateStr;
    private String endDateStr;
    private String taskTitle;
    private String taskContent;
    private Integer taskType;
    private Integer pushId;
    private Integer pushTaskId;
    //关联模块标识  巡店：1、任务：2、招聘：3，投诉：4、建议：5、工时：6、打卡：7
    Integer refTypeId;


    public Integer getApproverId() {
        return approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getExecutors() {
        return executors;
    }

    public String getName() {
        return name;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public Integer getPushId() {
        return pushId;
    }

    public Integer getPushTaskId() {
        return pushTaskId;
    }

    public Integer getRefTypeId() {
        return refTypeId;
    }

    public Integer getScore() {
        return score;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStoreNo() {
        return storeNo;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskOptions() {
        return taskOptions;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public Integer getType() {
        return type;
    }

    public void setApproverId(Integer approverId) {
        this.approverId = approverId;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setExecutors(String executors) {
        this.executors = executors;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setPushId(Integer pushId) {
        this.pushId = pushId;
    }

    public void setPushTaskId(Integer pushTaskId) {
        this.pushTaskId = pushTaskId;
    }

    public void setRefTypeId(Integer refTypeId) {
        this.refTypeId = refTypeId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreNo(Integer storeNo) {
        this.storeNo = storeNo;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskOptions(String taskOptions) {
        this.taskOptions = taskOptions;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Relies on Task implementing Cloneable. If the copy comes from Object's field-by-field clone,
     * it shares the same Integer and String objects, which cannot be changed, so setting a field
     * on the copy leaves the original as it was.
     */
    @Override
    public Task clone() {
        // Stays null if super.clone throws CloneNotSupportedException; the trace is printed and
        // null is returned, so callers must be ready for a null copy.
        Task copy = null;
        try {
            copy = (Task) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

}
