/*
 * Serializable bean carrying one bank card binding: card number, bank name, card type name, and
 * the holder's name and identity card number, all as strings with no format checks.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class MyBankCardInfo implements Serializable {

    /**
     * Stored as a string so leading zeros and long digit runs survive, and the setters accept any
     * value, including null.
     */
    private String bankCardNo;
    private String bankName;
    private String cardTypeName;
    private String idCardNo;
    private String userName;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
