/*
 * Mutable record for one task option that extends BaseModel and adds only fields with matching
 * getters and setters, so every value passes through unchanged. It links to two other records:
 * reportEntity points to another TaskOption and targetDecEntity to a TaskTargetDec, so one object
 * can carry a nested report and a target breakdown. No method reads one field to compute another,
 * so keeping related fields consistent is left to whoever fills the object.
 */
package com.torvavio.wisdomnf.mem.model;

public class TaskOption extends BaseModel {

    private String addr;
    /**
     * This field, managerWork, pushTaskId, userId and waiterWork have no access modifier. Other
     * classes in the same package can therefore read and write them directly, bypassing the
     * setters, while every other field is private.
     */
    String cashierWork;
    private String completeTime;
    /**
     * Numeric fields here use Integer rather than int, so each reads as null until set, and
     * unboxing a null into an int throws NullPointerException.
     */
    private Integer groupId;
    /**
     * The ten image slots are separate fields numbered 1 to 10, with no list or count behind them.
     * The accessors are in name order, so imgAddr10 sits between imgAddr1 and imgAddr2. Adding
     * another slot means adding a new field plus its own getter and setter.
     */
    private String imgAddr1;
    private String imgAddr10;
    private String imgAddr2;
    private String imgAddr3;
    private String imgAddr4;
    private String imgAddr5;
    private String imgAddr6;
    private String imgAddr7;
    private String imgAddr8;
    private String imgAddr9;
    private Integer isDone;
    private Integer isQueryOption;
    private Integer isSelected;
    String managerWork;
    private String options;
    Integer pushTaskId;
    private String reason;
    private String remarks;
    /**
     * Has the same type as the enclosing class, so options can nest. The setter stores the
     * reference as given, so the nested object is shared rather than copied, and it may be null.
     */
    private TaskOption reportEntity;
    private Integer storId;
    private String storName;
    private String strTag;
    private TaskTargetDec targetDecEntity;
    private String taskDateStr;
    /**
     * A String here, while TaskTargetDec stores its taskId as an Integer, so moving the id between
     * the two records needs a conversion.
     */
    private String taskId;
    private Integer taskTypeId;
    /**
     * url1 to url3 are three further independent String slots, kept apart from the imgAddr fields.
     */
    private String url1;
    private String url2;
    private String url3;
    Integer userId;
    String waiterWork;

    public String getAddr() {
        return this.addr;
    }

    public String getCashierWork() {
        return this.cashierWork;
    }

    public String getCompleteTime() {
        return this.completeTime;
    }

    public Integer getGroupId() {
        return this.groupId;
    }

    public String getImgAddr1() {
        return this.imgAddr1;
    }

    public String getImgAddr10() {
        return this.imgAddr10;
    }

    public String getImgAddr2() {
        return this.imgAddr2;
    }

    public String getImgAddr3() {
        return this.imgAddr3;
    }

    public String getImgAddr4() {
        return this.imgAddr4;
    }

    public String getImgAddr5() {
        return this.imgAddr5;
    }

    public String getImgAddr6() {
        return this.imgAddr6;
    }

    public String getImgAddr7() {
        return this.imgAddr7;
    }

    public String getImgAddr8() {
        return this.imgAddr8;
    }

    public String getImgAddr9() {
        return this.imgAddr9;
    }

    public Integer getIsDone() {
        return this.isDone;
    }

    public Integer getIsQueryOption() {
        return this.isQueryOption;
    }

    public Integer getIsSelected() {
        return this.isSelected;
    }

    public String getManagerWork() {
        return this.managerWork;
    }

    public String getOptions() {
        return this.options;
    }

    public Integer getPushTaskId() {
        return this.pushTaskId;
    }

    public String getReason() {
        return this.reason;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * Returns the stored object itself, so changes made to the returned TaskOption alter this
     * one's nested report.
     */
    public TaskOption getReportEntity() {
        return this.reportEntity;
    }

    public Integer getStorId() {
        return this.storId;
    }

    public String getStorName() {
        return this.storName;
    }

    public String getStrTag() {
        return this.strTag;
    }

    public TaskTargetDec getTargetDecEntity() {
        return this.targetDecEntity;
    }

    public String getTaskDateStr() {
        return this.taskDateStr;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public Integer getTaskTypeId() {
        return this.taskTypeId;
    }

    public String getUrl1() {
        return this.url1;
    }

    public String getUrl2() {
        return this.url2;
    }

    public String getUrl3() {
        return this.url3;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public String getWaiterWork() {
        return this.waiterWork;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCashierWork(String cashierWork) {
        this.cashierWork = cashierWork;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setImgAddr1(String imgAddr1) {
        this.imgAddr1 = imgAddr1;
    }

    public void setImgAddr10(String imgAddr10) {
        this.imgAddr10 = imgAddr10;
    }

    public void setImgAddr2(String imgAddr2) {
        this.imgAddr2 = imgAddr2;
    }

    public void setImgAddr3(String imgAddr3) {
        this.imgAddr3 = imgAddr3;
    }

    public void setImgAddr4(String imgAddr4) {
        this.imgAddr4 = imgAddr4;
    }

    public void setImgAddr5(String imgAddr5) {
        this.imgAddr5 = imgAddr5;
    }

    public void setImgAddr6(String imgAddr6) {
        this.imgAddr6 = imgAddr6;
    }

    public void setImgAddr7(String imgAddr7) {
        this.imgAddr7 = imgAddr7;
    }

    public void setImgAddr8(String imgAddr8) {
        this.imgAddr8 = imgAddr8;
    }

    public void setImgAddr9(String imgAddr9) {
        this.imgAddr9 = imgAddr9;
    }

    public void setIsDone(Integer isDone) {
        this.isDone = isDone;
    }

    public void setIsQueryOption(Integer isQueryOption) {
        this.isQueryOption = isQueryOption;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setManagerWork(String managerWork) {
        this.managerWork = managerWork;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setPushTaskId(Integer pushTaskId) {
        this.pushTaskId = pushTaskId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportEntity(TaskOption reportEntity) {
        this.reportEntity = reportEntity;
    }

    public void setStorId(Integer storId) {
        this.storId = storId;
    }

    public void setStorName(String storName) {
        this.storName = storName;
    }

    public void setStrTag(String strTag) {
        this.strTag = strTag;
    }

    public void setTargetDecEntity(TaskTargetDec targetDecEntity) {
        this.targetDecEntity = targetDecEntity;
    }

    public void setTaskDateStr(String taskDateStr) {
        this.taskDateStr = taskDateStr;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeId(Integer taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWaiterWork(String waiterWork) {
        this.waiterWork = waiterWork;
    }
}
