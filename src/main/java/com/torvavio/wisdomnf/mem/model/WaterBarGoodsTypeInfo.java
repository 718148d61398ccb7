/*
 * Holds one goods category of a drinks bar: its id, the bar it belongs to, its name, a sort value
 * and a creation time. All fields are plain values with getters and setters, and no checks.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class WaterBarGoodsTypeInfo implements Serializable {

    /**
     * A String here, while WaterBarListInfo keeps barId as an int, so moving a value between the
     * two needs parsing or formatting.
     */
    private String barId;
    private String categoryName;
    private long createTime;
    private int id;
    private int sort;

    public String getBarId() {
        return barId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public void setBarId(String barId) {
        this.barId = barId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
