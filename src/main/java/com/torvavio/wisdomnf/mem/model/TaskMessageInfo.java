/*
 * Wraps task message rows. Unlike MessageInfo, the list of ListBean sits directly on the outer
 * object, one level deep. Each row is mutable and carries a message type, the reporting store id,
 * an int read flag, a title, content and a long creation time.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class TaskMessageInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int msgtype;
        /**
         * The store id is an int here, while other store models hold netId as a String, so
         * comparisons need a conversion.
         */
        private int reportNetId;
        private int isread;
        private String title;
        private String content;
        private long createtime;

        public int getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(int msgtype) {
            this.msgtype = msgtype;
        }

        public int getReportNetId() {
            return reportNetId;
        }

        public void setReportNetId(int reportNetId) {
            this.reportNetId = reportNetId;
        }

        public int getIsread() {
            return isread;
        }

        public void setIsread(int isread) {
            this.isread = isread;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
