/*
 * Serializable bean for one goods line in an order detail, holding a description plus subAmount
 * and subBillMoney as longs. OrderDetailInfo keeps a list of these.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * Description:订单明细商品项对象
 */

public class OrderDetailGoodsInfo implements Serializable {

    private long subAmount;
    private String subBillDesc;
    /**
     * Kept apart from subAmount, and this class neither multiplies nor sums the two.
     */
    private long subBillMoney;

    public long getSubAmount() {
        return subAmount;
    }

    public String getSubBillDesc() {
        return subBillDesc;
    }

    public long getSubBillMoney() {
        return subBillMoney;
    }

    public void setSubAmount(long subAmount) {
        this.subAmount = subAmount;
    }

    public void setSubBillDesc(String subBillDesc) {
        this.subBillDesc = subBillDesc;
    }

    public void setSubBillMoney(long subBillMoney) {
        this.subBillMoney = subBillMoney;
    }
}
