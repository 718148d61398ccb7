/*
 * Holds five long totals, one per category code. The field names match the val codes in
 * GoodsTypeEnum, so a code from GoodsTypeEnum.getVal names the matching field here.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class GoodsStatisticsInfo implements Serializable {
    /**
     * DISCOUNT_PACKAGE : 2400
     * GOODS : 37130
     * JKK : 7750
     * NET_FEE : 453196
     * TEMPER : 0
     */

    private long DISCOUNT_PACKAGE;
    private long GOODS;
    private long JKK;
    private long NET_FEE;
    /**
     * Each total reads 0 when its setter is never called. There is no grand-total field, so a sum
     * of the five must be built by callers.
     */
    private long TEMPER;

    public long getDISCOUNT_PACKAGE() {
        return DISCOUNT_PACKAGE;
    }

    public long getGOODS() {
        return GOODS;
    }

    public long getJKK() {
        return JKK;
    }

    public long getNET_FEE() {
        return NET_FEE;
    }

    public long getTEMPER() {
        return TEMPER;
    }

    public void setDISCOUNT_PACKAGE(long DISCOUNT_PACKAGE) {
        this.DISCOUNT_PACKAGE = DISCOUNT_PACKAGE;
    }

    public void setGOODS(long GOODS) {
        this.GOODS = GOODS;
    }

    public void setJKK(long JKK) {
        this.JKK = JKK;
    }

    public void setNET_FEE(long NET_FEE) {
        this.NET_FEE = NET_FEE;
    }

    public void setTEMPER(long TEMPER) {
        this.TEMPER = TEMPER;
    }
}
