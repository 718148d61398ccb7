/*
 * Serializable bean holding one long total per payment method. Its field names spell the same
 * codes as the vals of OrderDetailPayType, except UNKNOWN.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class PayStatisticsInfo implements Serializable {

    /**
     * The upper-case names produce getters such as getALI_PAY. Each total defaults to 0, and
     * nothing here sums the totals or checks their sign.
     */
    private long ALI_PAY;
    private long CARD_PAY;
    private long CASH_PAY;
    private long WECHAT_PAY;
    private long WRITE_OFF;

    public long getALI_PAY() {
        return ALI_PAY;
    }

    public long getCARD_PAY() {
        return CARD_PAY;
    }

    public long getCASH_PAY() {
        return CASH_PAY;
    }

    public long getWECHAT_PAY() {
        return WECHAT_PAY;
    }

    public long getWRITE_OFF() {
        return WRITE_OFF;
    }

    public void setALI_PAY(long ALI_PAY) {
        this.ALI_PAY = ALI_PAY;
    }

    public void setCARD_PAY(long CARD_PAY) {
        this.CARD_PAY = CARD_PAY;
    }

    public void setCASH_PAY(long CASH_PAY) {
        this.CASH_PAY = CASH_PAY;
    }

    public void setWECHAT_PAY(long WECHAT_PAY) {
        this.WECHAT_PAY = WECHAT_PAY;
    }

    public void setWRITE_OFF(long WRITE_OFF) {
        this.WRITE_OFF = WRITE_OFF;
    }
}
