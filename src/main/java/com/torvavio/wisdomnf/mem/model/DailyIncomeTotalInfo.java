/*
 * Wraps a list of DailyIncomeInfo records together with a long sum. The sum is stored separately,
 * so it matches the list only if the caller sets both.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

/**
 * 日营业额总实体类
 */

public class DailyIncomeTotalInfo implements Serializable {

    private List<DailyIncomeInfo> list;

    private long sum;

    public List<DailyIncomeInfo> getList() {
        return list;
    }

    public void setList(List<DailyIncomeInfo> list) {
        this.list = list;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }
}
