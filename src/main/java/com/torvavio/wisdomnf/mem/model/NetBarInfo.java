/*
 * Wraps a list of stores, each ListBean giving a net id and a net name. The list stays null until
 * set, so callers check it before iterating.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class NetBarInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One store entry whose id and name are both strings.
     */
    public static class ListBean {
        private String netId;
        private String netName;

        public String getNetId() {
            return netId;
        }

        public void setNetId(String netId) {
            this.netId = netId;
        }

        public String getNetName() {
            return netName;
        }

        public void setNetName(String netName) {
            this.netName = netName;
        }
    }
}
