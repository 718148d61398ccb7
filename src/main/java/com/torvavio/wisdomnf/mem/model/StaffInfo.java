/*
 * A Serializable staff record with a getter and setter for every field, so it can be filled field
 * by field and passed whole between screens. It keeps related values side by side: cardId and
 * cardIdAll, phone_str and phoneAll_str, and role, roleId and roleSign. Nothing here keeps a pair
 * consistent, so code changing one value must update its partner itself. The two int fields
 * default to 0 and every String field stays null until set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 员工信息（角色列表也用此类：id、name）
 */
public class StaffInfo implements Serializable {

    private String id;
    private String name;
    private String staffName;
    private String nickname;
    private String cardId;
    private String cardIdAll;
    private String phone_str;
    private String phoneAll_str;
    private String countryNum;
    private String role;
    /**
     * roleId is a String here, unlike the int roleId in OriginalOrzInfo's staff record, so values
     * moving between the two types need a conversion.
     */
    private String roleId;
    private String roleSign;
    private String email;
    /**
     * state and staffCard are bare ints, and this class gives no meaning to their values.
     */
    private int state;
    private int staffCard;
    private String workNo;
    private String pwd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardIdAll() {
        return cardIdAll;
    }

    public void setCardIdAll(String cardIdAll) {
        this.cardIdAll = cardIdAll;
    }

    public String getPhone_str() {
        return phone_str;
    }

    public void setPhone_str(String phone_str) {
        this.phone_str = phone_str;
    }

    public String getPhoneAll_str() {
        return phoneAll_str;
    }

    public void setPhoneAll_str(String phoneAll_str) {
        this.phoneAll_str = phoneAll_str;
    }

    public String getCountryNum() {
        return countryNum;
    }

    public void setCountryNum(String countryNum) {
        this.countryNum = countryNum;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleSign() {
        return roleSign;
    }

    public void setRoleSign(String roleSign) {
        this.roleSign = roleSign;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStaffCard() {
        return staffCard;
    }

    public void setStaffCard(int staffCard) {
        this.staffCard = staffCard;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
