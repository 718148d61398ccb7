/*
 * Holds one date's income split by category, plus others and totalMoney. The lower-case names
 * net_fee, goods, jkk and discount_package match GoodsTypeEnum codes through the case-insensitive
 * match in getEnumForVal.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class IncomeStatisticsInfo implements Serializable {

    /**
     * date : 16日
     * discount_package : 0
     * goods : 2100
     * jkk : 4100
     * net_fee : 11100
     * others : 1
     * totalMoney : 17611
     */

    private String date;
    /**
     * The snake_case field names produce accessors such as getNet_fee and getDiscount_package.
     */
    private long discount_package;
    private long goods;
    private long jkk;
    private long net_fee;
    private long others;
    /**
     * totalMoney is its own field; the class does not add up the categories to produce it, so it
     * must be set along with them.
     */
    private long totalMoney;

    public String getDate() {
        return date;
    }

    public long getDiscount_package() {
        return discount_package;
    }

    public long getGoods() {
        return goods;
    }

    public long getJkk() {
        return jkk;
    }

    public long getNet_fee() {
        return net_fee;
    }

    public long getOthers() {
        return others;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscount_package(long discount_package) {
        this.discount_package = discount_package;
    }

    public void setGoods(long goods) {
        this.goods = goods;
    }

    public void setJkk(long jkk) {
        this.jkk = jkk;
    }

    public void setNet_fee(long net_fee) {
        this.net_fee = net_fee;
    }

    public void setOthers(long others) {
        this.others = others;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }
}
