/*
 * Holds one user's account, contact, identity and payout fields as plain strings behind getters
 * and setters, with no checks or links between fields. It implements Serializable so instances can
 * go through Java serialization; each field is a String, itself serializable. A fresh object has
 * every field null except countryNumber.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 用户信息
 */

public class UserInfo implements Serializable {

  private String alipay;//	string
  private String bankCard;//	string
  private String bankDetail;//	string
  private String cid;//	string
  /**
   * cid and cidDesensitization are set separately, and nothing here keeps the two in step; the
   * same holds for phone and phoneDesensitization.
   */
  private String cidDesensitization;//	string
  /**
   * Starts as an empty string rather than null, so reading it on a new object never gives null
   * unless a caller has passed null to its setter.
   */
  private String countryNumber = "";//	string
  private String email;//	string
  private String identityAfter;//	string
  private String identityBefore;//	string
  private String jwtId;//	string
  private String phone;//	string
  private String phoneDesensitization;//	string
  private String picUrl;//	string
  private String realName;//	string
  private String roleName;//	string
  private String username;//	string
  private String usertoken;//	string

  public String getAlipay() {
    return alipay;
  }

  public String getBankCard() {
    return bankCard;
  }

  public String getBankDetail() {
    return bankDetail;
  }

  public String getCid() {
    return cid;
  }

  public String getCidDesensitization() {
    return cidDesensitization;
  }

  public String getCountryNumber() {
    return countryNumber;
  }

  /**
   * Builds a new instance rather than returning this one, so the result holds none of the
   * receiver's values: its fields are at their defaults, null except countryNumber, which is
   * empty.
   */
  public UserInfo getCurrentUser() {
    return new UserInfo();
  }

  public String getEmail() {
    return email;
  }

  public String getIdentityAfter() {
    return identityAfter;
  }

  public String getIdentityBefore() {
    return identityBefore;
  }

  public String getJwtId() {
    return jwtId;
  }

  public String getPhone() {
    return phone;
  }

  public String getPhoneDesensitization() {
    return phoneDesensitization;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public String getRealName() {
    return realName;
  }

  public String getRoleName() {
    return roleName;
  }

  public String getUsername() {
    return username;
  }

  public String getUsertoken() {
    return usertoken;
  }

  public void setAlipay(String alipay) {
    this.alipay = alipay;
  }

  public void setBankCard(String bankCard) {
    this.bankCard = bankCard;
  }

  public void setBankDetail(String bankDetail) {
    this.bankDetail = bankDetail;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public void setCidDesensitization(String cidDesensitization) {
    this.cidDesensitization = cidDesensitization;
  }

  public void setCountryNumber(String countryNumber) {
    this.countryNumber = countryNumber;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setIdentityAfter(String identityAfter) {
    this.identityAfter = identityAfter;
  }

  public void setIdentityBefore(String identityBefore) {
    this.identityBefore = identityBefore;
  }

  public void setJwtId(String jwtId) {
    this.jwtId = jwtId;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhoneDesensitization(String phoneDesensitization) {
    this.phoneDesensitization = phoneDesensitization;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setUsertoken(String usertoken) {
    this.usertoken = usertoken;
  }

}
