/*
 * Wraps a list of RoamingConsumptionInfo rows; the list is kept and returned by reference and is
 * null until set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class RoamingResultInfo implements Serializable {

    private List<RoamingConsumptionInfo> list;

    public List<RoamingConsumptionInfo> getList() {
        return list;
    }

    public void setList(List<RoamingConsumptionInfo> list) {
        this.list = list;
    }
}
