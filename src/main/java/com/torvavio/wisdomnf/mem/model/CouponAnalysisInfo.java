/*
 * Holds the data for a goods sales analysis: per-item counts with ratios, chart date labels, one
 * or more sales series, sales totals, and a list of top goods names. The class does not check that
 * the chart lists have matching lengths, and it derives no value from another, so the lists must
 * be filled consistently by whoever builds the object.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

/**
 * 商品销售分析
 */
//    salesCountList:销量占比，
//    salesMoneyDateList:曲线图上日期横坐标，
//    salesMoneyList:曲线图上售量纵坐标，
//    salesMoneyTotalList:曲线图上售额纵坐标，
//    top3GoodsList:销量最高排行前三


public class CouponAnalysisInfo {


    private List<SalesCountListBean> salesCountList;
    private List<String> salesMoneyDateList;
    /**
     * A list of lists, so more than one series can be held; each value is a String and needs
     * parsing before it can be used as a number.
     */
    private List<List<String>> salesMoneyList;
    private List<String> salesMoneyTotalList;
    /**
     * Named for three items but stored as an ordinary List, so nothing here limits its size to
     * three.
     */
    private List<String> top3GoodsList;

    public List<SalesCountListBean> getSalesCountList() {
        return salesCountList;
    }

    public List<String> getSalesMoneyDateList() {
        return salesMoneyDateList;
    }

    public List<List<String>> getSalesMoneyList() {
        return salesMoneyList;
    }

    public List<String> getSalesMoneyTotalList() {
        return salesMoneyTotalList;
    }

    public List<String> getTop3GoodsList() {
        return top3GoodsList;
    }

    public void setSalesCountList(List<SalesCountListBean> salesCountList) {
        this.salesCountList = salesCountList;
    }

    public void setSalesMoneyDateList(List<String> salesMoneyDateList) {
        this.salesMoneyDateList = salesMoneyDateList;
    }

    public void setSalesMoneyList(List<List<String>> salesMoneyList) {
        this.salesMoneyList = salesMoneyList;
    }

    public void setSalesMoneyTotalList(List<String> salesMoneyTotalList) {
        this.salesMoneyTotalList = salesMoneyTotalList;
    }

    public void setTop3GoodsList(List<String> top3GoodsList) {
        this.top3GoodsList = top3GoodsList;
    }


    /**
     * A static nested class, so it can be created without an outer CouponAnalysisInfo; each
     * instance holds one item's count, name and ratio.
     */
    public static class SalesCountListBean {

        private int count;
        private String goodsName;
        /**
         * ratio is text, not a number, and it is not derived from count here.
         */
        private String ratio;

        public int getCount() {
            return count;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getRatio() {
            return ratio;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
