/*
 * Collects eight String fields for editing user details into one Serializable object; every
 * accessor stores or returns the value unchanged.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class EditUserInfoParams implements Serializable {

    /**
     * No setter checks format or emptiness. A null, blank or malformed value, such as an email
     * without '@', is kept as given, and any check belongs to the caller.
     */
    private String alipay;
    private String bankCard;
    private String bankDetail;
    private String email;
    /**
     * identityBefore and identityAfter are two independent strings; setting one never changes the
     * other.
     */
    private String identityAfter;
    private String identityBefore;
    private String phone;
    private String realName;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankDetail() {
        return bankDetail;
    }

    public void setBankDetail(String bankDetail) {
        this.bankDetail = bankDetail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdentityAfter() {
        return identityAfter;
    }

    public void setIdentityAfter(String identityAfter) {
        this.identityAfter = identityAfter;
    }

    public String getIdentityBefore() {
        return identityBefore;
    }

    public void setIdentityBefore(String identityBefore) {
        this.identityBefore = identityBefore;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
