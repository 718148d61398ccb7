/*
 * A read-only cash detail entry. money is a whole long amount and type is a bare int, so any unit
 * scaling or type labelling is done by whoever displays it.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class BarCashDetailListInfo implements Serializable {

    private long createTime;
    private String creator;
    private String itemName;
    private long money;
    private int type;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getItemName() {
        return itemName;
    }

    public long getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }
}
