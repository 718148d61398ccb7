/*
 * A mutable pair of goods name and amount. money is a long that defaults to 0, and unit conversion
 * is left to callers.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 某天的商品销售排行
 */
public class CouponAnalysisRankInfo {

    private String goodsName;
    private long money;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
