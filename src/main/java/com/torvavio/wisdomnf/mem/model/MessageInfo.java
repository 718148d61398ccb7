/*
 * Mirrors a message response nested two levels deep: the outer object holds a ListBeanX, which in
 * turn holds the list of ListBean messages. Callers reach the rows through getList().getList(), so
 * both wrapper levels must be present in the data, or the chain hits null. Each ListBean is a
 * mutable message row with ids, flags, texts and a creation time.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class MessageInfo {

    /**
     * When the parsed data lacks this wrapper, this field is null and getList().getList() throws
     * NullPointerException.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX {
        /**
         * The message rows themselves. This may be null or empty when a page has no messages.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private int type;
            /**
             * The read flag is an int rather than a boolean, so readers compare its numeric value
             * instead of testing it directly.
             */
            private int isread;
            private String title;
            private String summary;
            private String content_str;
            /**
             * The creation time is held as a long. Its unit is not fixed by this class.
             */
            private long createtime;
            private int dutyid;
            private int barid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getContent_str() {
                return content_str;
            }

            public void setContent_str(String content_str) {
                this.content_str = content_str;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public int getDutyid() {
                return dutyid;
            }

            public void setDutyid(int dutyid) {
                this.dutyid = dutyid;
            }

            public int getBarid() {
                return barid;
            }

            public void setBarid(int barid) {
                this.barid = barid;
            }
        }
    }
}
