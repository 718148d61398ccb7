/*
 * Pairs a page of goods ranking rows with a separate maxCount figure.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class GoodsRankingTotalInfo implements Serializable {


    /**
     * page :
     * current : 1
     * pages : 0
     * records : []
     * searchCount : true
     * size : 25
     * total : 0
     * <p>
     * maxCount : 0
     */

    private long maxCount;
    /**
     * maxCount is its own long, not derived from the rows in page, while each row's count is an
     * int; page stays null until set.
     */
    private GoodsRankingPageInfo page;

    public long getMaxCount() {
        return maxCount;
    }

    public GoodsRankingPageInfo getPage() {
        return page;
    }

    public void setMaxCount(long maxCount) {
        this.maxCount = maxCount;
    }

    public void setPage(GoodsRankingPageInfo page) {
        this.page = page;
    }
}
