/*
 * Carries one page of goods ranking rows plus paging counters: current page number, page count,
 * page size, total rows and a searchCount flag. The records list holds GoodsRankingInfo items, and
 * GoodsRankingTotalInfo wraps this page together with a maxCount.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class GoodsRankingPageInfo implements Serializable {


    /**
     * current : 1
     * pages : 0
     * records : []
     * searchCount : true
     * size : 25
     * total : 0
     */

    private int current;
    private int pages;
    /**
     * Stays null until setRecords is called. The setter stores the given list reference as is, so
     * later changes to that list show through getRecords.
     */
    private List<GoodsRankingInfo> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<GoodsRankingInfo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The boolean getter uses the is-prefix form, isSearchCount, not getSearchCount.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<GoodsRankingInfo> records) {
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
