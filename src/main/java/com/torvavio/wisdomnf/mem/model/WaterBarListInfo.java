/*
 * Holds one sales record of a drinks bar: the goods and category, the amounts, how it was paid,
 * who entered it and when. Every field is set on its own, with no checks and nothing derived from
 * another field.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class WaterBarListInfo implements Serializable {


    private int barId;
    /**
     * Kept as a String, unlike the int ids, so it is compared as text.
     */
    private String cardId;

    private String categoryName;
    /**
     * The date appears twice: here as text and in time as a long. Neither is derived from the
     * other, so the two can disagree if only one is set.
     */
    private String createDate;
    private int goodsCategoryId;
    private String goodsName;
    /**
     * Several spec item ids share this one String, and nothing in this class splits it.
     */
    private String goodsSpecItemIds;

    /**
     * Kept apart from price and quantity; nothing here computes money as price times quantity, so
     * a record with price 500 and quantity 2 holds whatever money was set, not 1000 by rule.
     */
    private long money;
    /**
     * operator, operatorAccount and operatorName are three separate strings with no link enforced
     * between them.
     */
    private String operator;
    private String operatorAccount;
    private String operatorName;
    /**
     * An int code with no mapping to payment methods in this class.
     */
    private int payType;

    private long price;
    private int quantity;
    private long time;

    public int getBarId() {
        return barId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpecItemIds() {
        return goodsSpecItemIds;
    }

    public long getMoney() {
        return money;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorAccount() {
        return operatorAccount;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getPayType() {
        return payType;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getTime() {
        return time;
    }

    public void setBarId(int barId) {
        this.barId = barId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGoodsCategoryId(int goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpecItemIds(String goodsSpecItemIds) {
        this.goodsSpecItemIds = goodsSpecItemIds;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
