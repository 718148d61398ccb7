/*
 * Serializable page of BarCashDetailListInfo records with its paging figures: current page, page
 * count, page size, total, and the hitCount and searchCount flags. Values are stored as received,
 * so pages is not recomputed from total and size.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:分页信息
 */
public class BarCashDetailPageInfo implements Serializable {

    private  int current;

    private  boolean hitCount;

    private  int pages;

    private List<BarCashDetailListInfo> records;

    private  boolean searchCount;

    private  int size;

    private  int total;


    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, which is null until setRecords is called, so callers that
     * iterate over it must handle that case.
     */
    public List<BarCashDetailListInfo> getRecords() {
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

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<BarCashDetailListInfo> records) {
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
