/*
 * Carries one page of drinks bar records with the paging numbers that go with it. Each number is
 * stored as given: nothing here computes pages from total and size, for example 45 records at 20 a
 * page would be 3 pages, but only the value set is kept.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class WaterBarPageInfo implements Serializable {
    private int current;// 当前页
    private int pages;// 总页数
    private List<WaterBarListInfo> records;// 水吧list列表
    private boolean searchCount;// 是否查询总数
    private int size;// 每页条数
    private int total;// 总条数

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so a caller changing it changes this page; the value is null
     * until set.
     */
    public List<WaterBarListInfo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<WaterBarListInfo> records) {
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
