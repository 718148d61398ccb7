/*
 * A page of branch results: current holds the page number and records holds that page's
 * BankBranchInfo entries. records stays null until set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡开户支行分页列表
 */
public class BankBranchListInfo implements Serializable {

    private int current;
    private List<BankBranchInfo> records;

    public int getCurrent() {
        return current;
    }

    public List<BankBranchInfo> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<BankBranchInfo> records) {
        this.records = records;
    }
}
