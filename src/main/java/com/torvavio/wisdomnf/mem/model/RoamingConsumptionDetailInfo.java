/*
 * Carries one detail record as six mutable fields: four strings, a long time value and a long
 * amount, each with a plain getter and setter and no validation. It is Serializable but declares
 * no serialVersionUID, so Java derives the stream version from the class shape, and adding,
 * removing or retyping a field makes older serialized copies unreadable.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class RoamingConsumptionDetailInfo implements Serializable {

    private String barName;
    private String cardId;
    private String memberName;
    /**
     * Stored as a raw long; nothing here fixes its unit or epoch.
     */
    private long optTime;
    private String optType;
    private long roamMoney;

    public String getBarName() {
        return barName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getMemberName() {
        return memberName;
    }

    public long getOptTime() {
        return optTime;
    }

    public String getOptType() {
        return optType;
    }

    public long getRoamMoney() {
        return roamMoney;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setRoamMoney(long roamMoney) {
        this.roamMoney = roamMoney;
    }
}
