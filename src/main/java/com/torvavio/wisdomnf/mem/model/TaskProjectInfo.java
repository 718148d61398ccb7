/*
 * Holds task projects as a list of lists, so rows arrive grouped and callers index the group first
 * and then the item. For example, getList().get(1).get(0) is the first project of the second
 * group.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class TaskProjectInfo {

    private List<List<ListBean>> list;

    public List<List<ListBean>> getList() {
        return list;
    }

    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String itemname;
        private String typename;
        /**
         * finishCount and taskCount are separate ints. Any progress figure, such as 3 of 5, is
         * left to callers, who must guard against a taskCount of 0.
         */
        private int finishCount;
        private int taskCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }
    }
}
