/*
 * Groups the accounts under one phone number into chain and store lists of AccountRoleInfo. Either
 * list is null when absent from the data.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

/**
 * 手机号下的账号：连锁账号和分页的门店账号
 */
public class PhoneAccountInfo {
    private List<AccountRoleInfo> chainList;
    private List<AccountRoleInfo> barList;

    public List<AccountRoleInfo> getChainList() {
        return chainList;
    }

    public List<AccountRoleInfo> getBarList() {
        return barList;
    }
}
