/*
 * Describes one node of a tree of business figures: a key name and value, a level, a sort order
 * and a list of child nodes of the same type. Each node also carries its own open-detail flag,
 * which is read with isOpenDetail and changed with setOpenDetail.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

/**
 * 营业数据
 */

public class BusinessDataInfo implements Serializable {


    /**
     * Children are BusinessDataInfo as well, so the tree can nest to any depth; the list is stored
     * by reference and stays null until set.
     */
    private List<BusinessDataInfo> amountStatisticsVOList;
    private String keyName;
    private String keyValue;
    private int level;
    private int sortId;

    /**
     * Defaults to false; the accessors are named isOpenDetail and setOpenDetail, following the
     * boolean property naming that drops the is prefix from the setter.
     */
    private boolean isOpenDetail;


    public List<BusinessDataInfo> getAmountStatisticsVOList() {
        return amountStatisticsVOList;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public int getLevel() {
        return level;
    }

    public int getSortId() {
        return sortId;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setAmountStatisticsVOList(List<BusinessDataInfo> amountStatisticsVOList) {
        this.amountStatisticsVOList = amountStatisticsVOList;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
