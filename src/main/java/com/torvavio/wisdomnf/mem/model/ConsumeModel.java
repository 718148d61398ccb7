/*
 * A mutable date-and-value pair. The date stays a string, so no parsing or ordering happens here,
 * and value is 0.0 until set.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 折线图的一个点：日期与数值
 */
public class ConsumeModel {

    private String date;
    private double value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
