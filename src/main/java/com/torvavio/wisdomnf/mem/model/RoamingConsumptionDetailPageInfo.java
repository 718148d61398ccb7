/*
 * Holds one page of roaming consumption records. The list is null until populated and has no
 * setter.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

/**
 * 漫游明细分页信息
 */
public class RoamingConsumptionDetailPageInfo {

    private List<RoamingConsumptionDetailInfo> records;

    public List<RoamingConsumptionDetailInfo> getRecords() {
        return records;
    }
}
