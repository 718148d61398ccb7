/*
 * An event object whose net id is fixed at construction, since no setter exists.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 门店ID已确定
 */
public class JGNetIdSuccessEvent {
    private String netId;

    public JGNetIdSuccessEvent(String netId) {
        this.netId = netId;
    }

    public String getNetId() {
        return netId;
    }
}
