/*
 * Serializable bean for one deduction line in an order detail, holding a type code, a description
 * and an amount. OrderDetailInfo keeps a list of these.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * Description:订单明细抵消项对象
 */

public class OrderDetailDiscountInfo implements Serializable {

    private String deductionDesc;
    /**
     * The amount is a long, so it holds whole units only, and the unit is not fixed here.
     */
    private long deductionMoney;
    private String deductionType;

    public String getDeductionDesc() {
        return deductionDesc;
    }

    public long getDeductionMoney() {
        return deductionMoney;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionDesc(String deductionDesc) {
        this.deductionDesc = deductionDesc;
    }

    public void setDeductionMoney(long deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType;
    }
}
