/*
 * Models a two-level selectable list: each ShopCarBean carries a number, a name, its own select
 * flag and a list of BeanList entries, and each entry has its own select flag and task fields. No
 * method links the two levels, so changing the outer flag does not change any entry's flag, or the
 * reverse; code that wants them in step must update both.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class ShopCarBean {
    private String num;
    private String name;

    /**
     * Null until setBeanList is called; the list is stored and returned by reference, so changes
     * made through getBeanList show up here.
     */
    private List<BeanList> beanList;

    private boolean select;


    public List<BeanList> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<BeanList> beanList) {
        this.beanList = beanList;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Static, so entries can be created without an outer ShopCarBean.
     */
    public static class BeanList {
        private String doPeople;
        private String title;
        private String content;
        private boolean select;
        /**
         * Its accessors are isMyTask and setMyTask, so accessor-based tools see a property named
         * myTask, while field-based mappers see isMyTask.
         */
        private boolean isMyTask;
        private int id;
        /**
         * These ints default to 0 when never set, and that cannot be told apart from an explicit
         * 0.
         */
        private int fstatus;
        private int taskReportEmyid;
        private int isticket;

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

        public int getIsticket() {
            return isticket;
        }

        public int getTaskReportEmyid() {
            return taskReportEmyid;
        }

        public String getTitle() {
            return title;
        }

        public boolean isMyTask() {
            return isMyTask;
        }

        public boolean isSelect() {
            return select;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setIsticket(int isticket) {
            this.isticket = isticket;
        }

        public void setMyTask(boolean myTask) {
            isMyTask = myTask;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTaskReportEmyid(int taskReportEmyid) {
            this.taskReportEmyid = taskReportEmyid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
