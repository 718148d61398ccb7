/*
 * Describes a task list: a wrapper holds ListBean rows, and each row bundles counts, a progress
 * value, a double rate, identifiers with matching names and a time value. Every field is set and
 * read as is, and no method computes progress or rate from the counts, so whatever fills a row
 * decides whether they agree.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class TaskCenterInfo {
    /**
     * Null until setList is called, and shared by reference with whoever passed it in.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be built without an outer TaskCenterInfo.
     */
    public static class ListBean {
        private int finishCount; //分子
        private int taskCount; //分母
        /**
         * Not derived from finishCount and taskCount. To get a rate from those two, divide in
         * floating point: with 3 of 4, int division 3 / 4 gives 0 while 3.0 / 4 gives 0.75, and
         * int division with a taskCount of 0 throws ArithmeticException.
         */
        private int taskSpeed; //完成进度
        private int id;
        private int taskid;
        private String taskname;
        /**
         * A separate double from taskSpeed; nothing keeps the two in step.
         */
        private double completionRate;
        /**
         * A raw long; this class sets no unit or epoch for it.
         */
        private long createtime;
        private int tasktype;
        /**
         * netid and netName, like formid and formName, are stored apart and may disagree.
         */
        private int netid;
        private String netName;
        private String emyJnum;
        private int formid;
        private String formName;
        private int original;
        /**
         * A single String despite the name; any splitting or parsing is left to its readers.
         */
        private String itemList;

        public double getCompletionRate() {
            return completionRate;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getEmyJnum() {
            return emyJnum;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public String getFormName() {
            return formName;
        }

        public int getFormid() {
            return formid;
        }

        public int getId() {
            return id;
        }

        public String getItemList() {
            return itemList;
        }

        public String getNetName() {
            return netName;
        }

        public int getNetid() {
            return netid;
        }

        public int getOriginal() {
            return original;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public int getTaskSpeed() {
            return taskSpeed;
        }

        public int getTaskid() {
            return taskid;
        }

        public String getTaskname() {
            return taskname;
        }

        public int getTasktype() {
            return tasktype;
        }

        public void setCompletionRate(double completionRate) {
            this.completionRate = completionRate;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setEmyJnum(String emyJnum) {
            this.emyJnum = emyJnum;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public void setFormid(int formid) {
            this.formid = formid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemList(String itemList) {
            this.itemList = itemList;
        }

        public void setNetName(String netName) {
            this.netName = netName;
        }

        public void setNetid(int netid) {
            this.netid = netid;
        }

        public void setOriginal(int original) {
            this.original = original;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public void setTaskSpeed(int taskSpeed) {
            this.taskSpeed = taskSpeed;
        }

        public void setTaskid(int taskid) {
            this.taskid = taskid;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }
    }
}
