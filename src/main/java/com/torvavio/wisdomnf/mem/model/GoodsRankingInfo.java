/*
 * Holds one row of a goods ranking: a sold count, the goods id and name, spec item ids and name, a
 * date label, and money and price amounts. It has plain getters and setters only. Nothing is
 * checked or derived, so money is not computed from price times count here. It is Serializable,
 * and GoodsRankingPageInfo keeps a list of these as its records.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 描述：商品排行
 */

public class GoodsRankingInfo implements Serializable{
    /**
     * count : 1
     * date : 日销量
     * goodsId : 7
     * goodsName : 小X无糖橙100%
     * goodsSpecItemIds : 1
     * goodsSpecItemName : 一件：20瓶
     * money : 750
     * price : 750
     */

    private int count;
    /**
     * date is free text rather than a date type, so any parsing or sorting by date is left to
     * callers.
     */
    private String date;
    private int goodsId;
    private String goodsName;
    /**
     * Held as one String even though the name is plural; splitting it into separate ids is left to
     * callers.
     */
    private String goodsSpecItemIds;
    private String goodsSpecItemName;
    /**
     * money and price are long while count is int; each stays 0 if its setter is never called.
     */
    private long money;
    private long price;

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpecItemIds() {
        return goodsSpecItemIds;
    }

    public String getGoodsSpecItemName() {
        return goodsSpecItemName;
    }

    public long getMoney() {
        return money;
    }

    public long getPrice() {
        return price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpecItemIds(String goodsSpecItemIds) {
        this.goodsSpecItemIds = goodsSpecItemIds;
    }

    public void setGoodsSpecItemName(String goodsSpecItemName) {
        this.goodsSpecItemName = goodsSpecItemName;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
