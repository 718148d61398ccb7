/*
 * Holds four long totals as plain mutable fields for Java serialization, with no logic linking
 * them.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class RoamingConsumptionInfo implements Serializable {

    /**
     * Not computed from roamIn and roamOut, and any setter can change one value without the
     * others, so a caller that wants the three to agree must set all of them.
     */
    private long differ;
    private long groupVal;
    private long roamIn;
    private long roamOut;

    public long getDiffer() {
        return differ;
    }

    public long getGroupVal() {
        return groupVal;
    }

    public long getRoamIn() {
        return roamIn;
    }

    public long getRoamOut() {
        return roamOut;
    }

    public void setDiffer(long differ) {
        this.differ = differ;
    }

    public void setGroupVal(long groupVal) {
        this.groupVal = groupVal;
    }

    public void setRoamIn(long roamIn) {
        this.roamIn = roamIn;
    }

    public void setRoamOut(long roamOut) {
        this.roamOut = roamOut;
    }
}
