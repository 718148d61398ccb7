/*
 * A search result wrapper whose list holds ListBean entries, each pairing emyJnum with emyName.
 * The list may be null, so callers check it before use.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class SearchPersonInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry is mutable through its setters.
     */
    public static class ListBean {
        private String emyJnum;
        private String emyName;

        public String getEmyJnum() {
            return emyJnum;
        }

        public void setEmyJnum(String emyJnum) {
            this.emyJnum = emyJnum;
        }

        public String getEmyName() {
            return emyName;
        }

        public void setEmyName(String emyName) {
            this.emyName = emyName;
        }
    }
}
