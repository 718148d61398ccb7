/*
 * Holds a list of task entries. Each entry is a flat ListBean record that is read and written only
 * through plain getters and setters, with no validation or derived values. The list is stored by
 * reference, so nothing here copies or checks it.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class TaskDataInfo
{

    /**
     * Null until setList is called. getList returns the same list object that was set, so changes
     * made through either reference are seen by both.
     */
    private List<ListBean> list;

    public List<ListBean> getList()
    {
        return list;
    }

    public void setList(List<ListBean> list)
    {
        this.list = list;
    }

    public static class ListBean
    {

        /**
         * This long and the int ids read as 0 when never set, while the String fields read as
         * null, so a stored 0 cannot be told apart from a value that was never set.
         */
        private long createtime;
        private String formName;
        private int formid;
        private int id;
        /**
         * Held as a single String despite the name, and nothing here parses any structure inside
         * it.
         */
        private String itemList;
        private String name;
        private String taskdate;
        private int taskid;
        private int type;

        public long getCreatetime()
        {
            return createtime;
        }

        public String getFormName()
        {
            return formName;
        }

        public int getFormid()
        {
            return formid;
        }

        public int getId()
        {
            return id;
        }

        public String getItemList()
        {
            return itemList;
        }

        public String getName()
        {
            return name;
        }

        public String getTaskdate()
        {
            return taskdate;
        }

        public int getTaskid()
        {
            return taskid;
        }

        public int getType()
        {
            return type;
        }

        public void setCreatetime(long createtime)
        {
            this.createtime = createtime;
        }

        public void setFormName(String formName)
        {
            this.formName = formName;
        }

        public void setFormid(int formid)
        {
            this.formid = formid;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setItemList(String itemList)
        {
            this.itemList = itemList;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setTaskdate(String taskdate)
        {
            this.taskdate = taskdate;
        }

        public void setTaskid(int taskid)
        {
            this.taskid = taskid;
        }

        public void setType(int type)
        {
            this.type = type;
        }
    }
}
