/*
 * Holds three float amounts, each set separately; nothing here derives actualMoney from fee and
 * rate. A float keeps about seven significant digits, so large amounts round.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class WithdrawFeeInfo implements Serializable {

    private float actualMoney;

    private float fee;

    private float rate;

    public float getActualMoney() {
        return actualMoney;
    }

    public float getFee() {
        return fee;
    }

    public float getRate() {
        return rate;
    }

    public void setActualMoney(float actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
