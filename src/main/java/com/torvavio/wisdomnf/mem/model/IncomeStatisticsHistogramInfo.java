/*
 * Bundles the histogram bars with maxMoney and sum, which are plain fields, not computed from
 * list. In the sample, the seven money values add to 28511 and the largest is 17000, matching sum
 * and maxMoney. A caller that changes list must therefore set both again.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class IncomeStatisticsHistogramInfo implements Serializable {


    /**
     * list : [{"date":"16日","dutyNo":"20191216","money":7811},{"date":"17日","dutyNo":"20191217","money":300},{"date":"18日","dutyNo":"20191218","money":17000},{"date":"19日","dutyNo":"20191219","money":0},{"date":"20日","dutyNo":"20191220","money":1000},{"date":"21日","dutyNo":"20191221","money":400},{"date":"22日","dutyNo":"20191222","money":2000}]
     * maxMoney : 17000
     * sum : 28511
     */


    private List<IncomeStatisticsHistogram> list;
    private long maxMoney;
    private long sum;

    public List<IncomeStatisticsHistogram> getList() {
        return list;
    }

    public long getMaxMoney() {
        return maxMoney;
    }

    public long getSum() {
        return sum;
    }

    public void setList(List<IncomeStatisticsHistogram> list) {
        this.list = list;
    }

    public void setMaxMoney(long maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

}
