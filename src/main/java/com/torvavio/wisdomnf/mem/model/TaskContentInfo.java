/*
 * Holds serializable task content in two levels: list holds groups of ListBean items,
 * list_completionRate holds strings alongside them, and a title flag covers the whole. Each
 * ListBean carries text, status ints, a picture string plus a picture list, and a flag, all stored
 * and returned without copying or checks. Serialization works only if the concrete lists set here
 * are themselves serializable, as ArrayList is.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class TaskContentInfo implements Serializable {
    private boolean isTitleChecked;
    /**
     * A list of groups; an inner list may be empty or null, so readers should check both levels.
     */
    private List<List<ListBean>> list;
    /**
     * Its size is not tied to the size of list, so code that pairs entries by index must check
     * both sizes first.
     */
    private List<String> list_completionRate;

    public List<List<ListBean>> getList() {
        return list;
    }

    public List<String> getList_completionRate() {
        return list_completionRate;
    }

    public boolean isTitleChecked() {
        return isTitleChecked;
    }

    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    public void setList_completionRate(List<String> list_completionRate) {
        this.list_completionRate = list_completionRate;
    }

    /**
     * The accessors are isTitleChecked and setTitleChecked, so accessor-based tools see
     * titleChecked, while field-based mappers see isTitleChecked.
     */
    public void setTitleChecked(boolean titleChecked) {
        isTitleChecked = titleChecked;
    }

    public static class ListBean implements Serializable {
        private String doPeople;
        private String content;
        private int id;
        private int fstatus;
        private int taskReportEmyid;
        private int isticket;
        private String fremarks;
        private String itemname;
        /**
         * fpics and piclist are separate fields, and neither is built from the other, so updating
         * one leaves the other stale.
         */
        private String fpics;
        /**
         * Set independently of fremarks and fpics; nothing here checks it against them.
         */
        private boolean hasDescAndMov;
        private List<String> piclist;

        public String getContent() {
            return content;
        }

        public String getDoPeople() {
            return doPeople;
        }

        public String getFpics() {
            return fpics;
        }

        public String getFremarks() {
            return fremarks;
        }

        public int getFstatus() {
            return fstatus;
        }

        public int getId() {
            return id;
        }

        public int getIsticket() {
            return isticket;
        }

        public String getItemname() {
            return itemname;
        }

        public boolean isHasDescAndMov() {
            return hasDescAndMov;
        }

        public List<String> getPiclist() {
            return piclist;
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

        public void setFpics(String fpics) {
            this.fpics = fpics;
        }

        public void setFremarks(String fremarks) {
            this.fremarks = fremarks;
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

        public void setIsticket(int isticket) {
            this.isticket = isticket;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public void setPiclist(List<String> piclist) {
            this.piclist = piclist;
        }

        public void setTaskReportEmyid(int taskReportEmyid) {
            this.taskReportEmyid = taskReportEmyid;
        }
    }
}
