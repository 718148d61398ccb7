/*
 * Holds a single int total that is 0 until populated and has no setter.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 新增会员总数
 */
public class NewMemberTotalInfo {

    private int total;

    public int getTotal() {
        return total;
    }
}
