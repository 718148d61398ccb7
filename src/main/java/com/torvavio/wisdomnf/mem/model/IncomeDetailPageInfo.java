/*
 * Carries one page of bill records with paging data: current page, size, total, and the hitCount
 * and searchCount flags. Unlike GoodsRankingPageInfo it has no pages field, so the page count must
 * be worked out from total and size. For example, total 2 with size 25 gives (2 + 24) / 25 = 1
 * page.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class IncomeDetailPageInfo implements Serializable {
    /**
     * current : 1
     * hitCount : false
     * records : []
     * searchCount : false
     * size : 25
     * total : 2
     */

    private int current;
    private boolean hitCount;
    /**
     * The list reference stays null until set and is stored as given, so changes to that list show
     * through getRecords.
     */
    private List<IncomeDetailListInfo> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<IncomeDetailListInfo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setRecords(List<IncomeDetailListInfo> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
