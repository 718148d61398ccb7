/*
 * Pairs one money total with a page of records, as two fields set separately; page stays null
 * until set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class WaterBarInfo implements Serializable {
    /**
     * Nothing here sums it from the page's records, so it keeps whatever value was set.
     */
    private long moneyStatistics;
    private WaterBarPageInfo page;

    public long getMoneyStatistics() {
        return moneyStatistics;
    }

    public WaterBarPageInfo getPage() {
        return page;
    }

    public void setMoneyStatistics(long moneyStatistics) {
        this.moneyStatistics = moneyStatistics;
    }

    public void setPage(WaterBarPageInfo page) {
        this.page = page;
    }
}
