/*
 * Wraps a list of per-task progress rows. Each row is a ListBean carrying counts, a completion
 * rate, timestamps and identifiers, all set and read through plain accessors. Nothing here
 * computes a value: completionRate, taskCount, finishCount and taskSpeed are stored separately, so
 * they agree only if whoever fills them makes them agree.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class TaskProgressInfo
{

    /**
     * Null until setList runs. The getter returns the stored reference, so callers share, and can
     * change, the same list.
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
         * A primitive double that reads 0.0 when never set. It is never derived from finishCount
         * and taskCount, so a row with finishCount 3 and taskCount 4 still shows 0.0 unless the
         * rate is also set.
         */
        private double completionRate;
        /**
         * createtime and updatetime are long values set independently. Neither setter touches the
         * other, and no ordering between them is checked.
         */
        private long createtime;
        private int finishCount;
        private String formName;
        private int formid;
        private int id;
        private String netName;
        /**
         * netid and netid_str keep an id as an int and as a String in separate fields, and setting
         * one leaves the other unchanged.
         */
        private int netid;
        private String netid_str;
        private int taskCount;
        private int taskSpeed;
        private int taskid;
        private String taskname;
        private int tasktype;
        private long updatetime;

        public double getCompletionRate()
        {
            return completionRate;
        }

        public long getCreatetime()
        {
            return createtime;
        }

        public int getFinishCount()
        {
            return finishCount;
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

        public String getNetName()
        {
            return netName;
        }

        public int getNetid()
        {
            return netid;
        }

        public String getNetid_str()
        {
            return netid_str;
        }

        public int getTaskCount()
        {
            return taskCount;
        }

        public int getTaskSpeed()
        {
            return taskSpeed;
        }

        public int getTaskid()
        {
            return taskid;
        }

        public String getTaskname()
        {
            return taskname;
        }

        public int getTasktype()
        {
            return tasktype;
        }

        public long getUpdatetime()
        {
            return updatetime;
        }

        public void setCompletionRate(double completionRate)
        {
            this.completionRate = completionRate;
        }

        public void setCreatetime(long createtime)
        {
            this.createtime = createtime;
        }

        public void setFinishCount(int finishCount)
        {
            this.finishCount = finishCount;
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

        public void setNetName(String netName)
        {
            this.netName = netName;
        }

        public void setNetid(int netid)
        {
            this.netid = netid;
        }

        public void setNetid_str(String netid_str)
        {
            this.netid_str = netid_str;
        }

        public void setTaskCount(int taskCount)
        {
            this.taskCount = taskCount;
        }

        public void setTaskSpeed(int taskSpeed)
        {
            this.taskSpeed = taskSpeed;
        }

        public void setTaskid(int taskid)
        {
            this.taskid = taskid;
        }

        public void setTaskname(String taskname)
        {
            this.taskname = taskname;
        }

        public void setTasktype(int tasktype)
        {
            this.tasktype = tasktype;
        }

        public void setUpdatetime(long updatetime)
        {
            this.updatetime = updatetime;
        }
    }
}
