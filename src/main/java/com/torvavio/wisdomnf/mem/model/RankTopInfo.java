/*
 * Bean for one row of a top ranking, extending BaseModel. It holds a card id, a member name, a
 * level name, a money figure, an int gift and the rank position.
 */
package com.torvavio.wisdomnf.mem.model;

public class RankTopInfo extends BaseModel{

    private String cardId;
    private int gift;
    private String levelName;
    /**
     * money is a double, unlike the long amounts on the order beans, so it can carry fractions and
     * rounding error.
     */
    private double money;
    /**
     * Stored as given, and nothing here sorts rows by it.
     */
    private int ranking;
    private String realName;

    public String getCardId() {
        return cardId;
    }

    public int getGift() {
        return gift;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getMoney() {
        return money;
    }

    public int getRanking() {
        return ranking;
    }

    public String getRealName() {
        return realName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
