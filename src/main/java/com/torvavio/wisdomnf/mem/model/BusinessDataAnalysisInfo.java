/*
 * Holds one labelled statistic: a business name in two languages, an item name, a sort key and the
 * value as text. All five fields are Strings with plain getters and setters.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 充值占比
 */
public class BusinessDataAnalysisInfo implements Serializable {


    private String businessName;

    private String businessName_english;

    /**
     * sortId is a String, so ordering by it compares text: "10" sorts before "9" under String's
     * natural order.
     */
    private String sortId;

    private String statisticalItemName;

    /**
     * The value is kept as text, so any numeric use needs parsing by whoever reads it.
     */
    private String strValue;

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessName_english() {
        return businessName_english;
    }

    public String getSortId() {
        return sortId;
    }

    public String getStatisticalItemName() {
        return statisticalItemName;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessName_english(String businessName_english) {
        this.businessName_english = businessName_english;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setStatisticalItemName(String statisticalItemName) {
        this.statisticalItemName = statisticalItemName;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }
}
