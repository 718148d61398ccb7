/*
 * Wraps a single long total, sumStoreRevStatist, which reads 0 until set. The class is
 * Serializable and holds no other state.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class IncomeStatisticsTotalInfo implements Serializable {


    /**
     * sumStoreRevStatist : 25530
     */

    private long sumStoreRevStatist;

    public long getSumStoreRevStatist() {
        return sumStoreRevStatist;
    }

    public void setSumStoreRevStatist(long sumStoreRevStatist) {
        this.sumStoreRevStatist = sumStoreRevStatist;
    }
}
