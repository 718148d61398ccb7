/*
 * A read-only name and rate pair. The rate is kept as a String, so callers must parse it before
 * doing any arithmetic.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * 区域上座率：区域名与比率
 */
public class MonthlyAnalysisRateInfo {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
