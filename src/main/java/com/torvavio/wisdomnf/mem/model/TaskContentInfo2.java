/*
 * Holds a flat list of task items whose fields are a subset of those in TaskContentInfo.ListBean:
 * there is no ticket flag, remarks, item name or pictures. Unlike that class, it does not
 * implement Serializable, and the list is null until set and is shared by reference.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class TaskContentInfo2 {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so items can be built on their own; all ints start at 0 and the strings at
     * null.
     */
    public static class ListBean {

        private String doPeople;
        private String content;
        private int id;
        private int fstatus;
        private int taskReportEmyid;
        /**
         * Not checked against content or any other field; it keeps whatever value the setter was
         * given.
         */
        private boolean hasDescAndMov;


        public String getContent() {
            return content;
        }

        public String getDoPeople() {
            return doPeople;
        }

        public int getFstatus() {
            return fstatus;
        }

        public int getId() {
            return id;
        }

        public boolean isHasDescAndMov() {
            return hasDescAndMov;
        }

        public int getTaskReportEmyid() {
            return taskReportEmyid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDoPeople(String doPeople) {
            this.doPeople = doPeople;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public void setHasDescAndMov(boolean hasDescAndMov) {
            this.hasDescAndMov = hasDescAndMov;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTaskReportEmyid(int taskReportEmyid) {
            this.taskReportEmyid = taskReportEmyid;
        }
    }
}
