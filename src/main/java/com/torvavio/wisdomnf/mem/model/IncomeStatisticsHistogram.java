/*
 * One bar of an income histogram: a display date label, a dutyNo key and a long money amount.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class IncomeStatisticsHistogram implements Serializable {

    /**
     * date : 16日
     * dutyNo : 20191216
     * money : 7811
     */

    private String date;
    /**
     * dutyNo is a String, so sorting by it is textual; fixed-length digit strings still sort in
     * the same order as numbers.
     */
    private String dutyNo;
    private long money;

    public String getDate() {
        return date;
    }

    public String getDutyNo() {
        return dutyNo;
    }

    public long getMoney() {
        return money;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDutyNo(String dutyNo) {
        this.dutyNo = dutyNo;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
