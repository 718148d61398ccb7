/*
 * A read-only account entry holding a work number and a display name, with no setters.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 手机号下的连锁或门店账号
 */
public class AccountRoleInfo {
    private String workNo;
    private String name;

    public String getWorkNo() {
        return workNo;
    }

    public String getName() {
        return name;
    }
}
